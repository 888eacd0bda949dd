/*
 * Gives each listed name its own integer constant, so code can refer to a name by a distinct int
 * instead of a string; the class holds only these constants and no methods or state.
 */
package com.dallelin.touristguide;

public class BR {
  /**
   * Zero is kept apart from the named ids, which run without gaps from 1 to 17 in alphabetical
   * order of their names.
   */
  public static final int _all = 0;

  public static final int areaWithAudio = 1;

  public static final int areaWithAudioData = 2;

  public static final int audioDetail = 3;

  public static final int buyAudioData = 4;

  public static final int buyAudioModel = 5;

  public static final int clickHandler = 6;

  public static final int country = 7;

  public static final int feedbackData = 8;

  public static final int historyData = 9;

  public static final int historyGroupByDate = 10;

  public static final int index = 11;

  public static final int isEnglish = 12;

  public static final int isKhmer = 13;

  public static final int no = 14;

  public static final int notificationData = 15;

  public static final int phoneNumber = 16;

  public static final int viewModel = 17;
}
