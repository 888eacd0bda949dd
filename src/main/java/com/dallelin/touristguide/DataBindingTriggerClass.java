/*
 * Declares an empty public class that has no fields, methods or behavior.
 */
package com.dallelin.touristguide;

public class DataBindingTriggerClass {
}
