package com.ixlevio.datetimepicker;

/** Data binding property ids of the date-time picker's layouts (see its DataBinderMapperImpl). */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
