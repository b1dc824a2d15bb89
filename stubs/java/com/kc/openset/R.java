// Stand-in for the ad SDK's resource class: only the bottom-sheet id the dialogs look up,
// which is Material's own id (non-final, as Material's R is generated at build time).
package com.kc.openset;

public final class R {
    public static final class id {
        public static int design_bottom_sheet = com.google.android.material.R.id.design_bottom_sheet;
    }
}
