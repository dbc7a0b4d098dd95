package com.ixlevio.common.model;

/**
 * One tab of a filter/tab bar: its id, title, subtitle (usually a count), kind (1 count tab,
 * 2 header, 3 state tab), colour resource, left icon resource and the number of items it stands for.
 */
public class ActionableTab {
    public int id;
    public String name;
    public String subTitle;
    public byte type;
    public int color;
    public int leftDrawable;
    public int size;
}
