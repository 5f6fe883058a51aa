package com.caltetra.liiga;

/**
 * Binding variable and bindable property ids, written by hand in the form the data-binding
 * compiler would emit. Names are numbered in ASCII order from 1, as the compiler does; the gaps
 * (3, 6, 12, 15, 32) keep the ids the first-commit code uses as plain numbers (data 4,
 * errorState 7, filterValue 8, filtersState 9, gameStates 13, imageLoader 16, state 31,
 * teamFilterValue 33, viewModel 34) at their values. A new name takes a free id that keeps the
 * order, else the next id after the last.
 */
public class BR {
  public static final int _all = 0;

  public static final int bgImageSource = 1;

  public static final int content = 2;

  public static final int data = 4;

  public static final int displayCloseButton = 5;

  public static final int errorState = 7;

  public static final int filterValue = 8;

  public static final int filtersState = 9;

  public static final int game = 10;

  public static final int gameState = 11;

  public static final int gameStates = 13;

  public static final int genders = 14;

  public static final int hasAnyProductsAvailable = 15;

  public static final int imageLoader = 16;

  public static final int isSeatSelectionHidden = 17;

  public static final int mainViewModel = 18;

  public static final int menuItem = 19;

  public static final int nextButtonText = 20;

  public static final int orderPreparedViewModel = 21;

  public static final int playerClickHandler = 22;

  public static final int receiptState = 23;

  public static final int rows = 24;

  public static final int seats = 25;

  public static final int sections = 26;

  public static final int showingField1 = 27;

  public static final int showingField2 = 28;

  public static final int showingField3 = 29;

  public static final int showingField4 = 30;

  public static final int state = 31;

  public static final int teamFilterValue = 33;

  public static final int viewModel = 34;

  public static final int vm = 35;
}
