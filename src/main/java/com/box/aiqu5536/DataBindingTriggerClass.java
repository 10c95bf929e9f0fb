/*
 * Declares an empty public class with no fields or methods.
 */
package com.box.aiqu5536;

public class DataBindingTriggerClass {
}
