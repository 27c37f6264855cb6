/*
 * Assigns each bindable property name a fixed int id, counting up from 0 in the ASCII order of the
 * names, so uppercase KnowledgeViewVm sorts before lowercase brandData. As compile-time constants,
 * these values can serve as switch labels and are copied into the code that uses them.
 */
package com.special.integration;

public class BR {
  /**
   * Id 0 stands for all properties at once; the mapper in this package turns it back into the name
   * _all.
   */
  public static final int _all = 0;

  public static final int KnowledgeViewVm = 1;

  public static final int brandData = 2;

  public static final int feedBackVm = 3;

  public static final int fragDetailVm = 4;

  public static final int fragKlVm1 = 5;

  public static final int fragKlVm11 = 6;

  public static final int fragKlVm2 = 7;

  public static final int fragKlVmxgj1 = 8;

  public static final int fragfsjsDetailVm = 9;

  public static final int fragfsjsItemDetailVm = 10;

  public static final int fraghsjVm = 11;

  public static final int fraghwjVm = 12;

  public static final int homeVm = 13;

  public static final int itemKnowledge = 14;

  public static final int itemKnowledgeDetail = 15;

  public static final int itembwl = 16;

  public static final int mineVm = 17;

  public static final int rdVm = 18;

  public static final int receivelVm = 19;

  public static final int selectdeviceVm = 20;

  public static final int selectroomVm = 21;

  public static final int setVm = 22;

  public static final int smyVm = 23;

  public static final int splVm = 24;

  public static final int webVM = 25;
}
