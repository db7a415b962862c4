/*
 * convertBrIdToString in the app's mapper turns these same ids, 0 and 1, back into names.
 */
package com.mirilin.document;

/**
 * Ids of the bindable properties. Every data-binding layout declares a single variable, view.
 */
public class BR {
  public static final int _all = 0;

  public static final int view = 1;
}
