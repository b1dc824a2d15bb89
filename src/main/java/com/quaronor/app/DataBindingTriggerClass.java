/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.quaronor.app;

public class DataBindingTriggerClass {
}
