package com.quaronor.data;

public final class R {
  private R() {}

  public static final class raw {
    private raw() {}

    public static final int homenormal = 0x7f110003;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f150000;

    public static final int data_extraction_rules = 0x7f150004;

    public static final int filepath = 0x7f150005;

    public static final int filepaths = 0x7f150006;

    public static final int network = 0x7f15000a;
  }
}
