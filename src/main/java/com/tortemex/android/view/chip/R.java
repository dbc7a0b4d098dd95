package com.tortemex.android.view.chip;

public final class R {
	
	private R () {
		
	}
	
	public static final class attr {
		private attr () {
			
		}
		public static final int chipDrawable_ = 2130968795;
		
		public static final int chipPaddingBottom_ = 2130968806;
		
		public static final int chipLayoutDrawable_ = 2130968803;
		
		public static final int deleteIcon_ = 2130969005;
		
		public static final int chipTextPaddingBottom_ = 2130968820;
		
		public static final int chipPaddingTop_ = 2130968809;
		
		public static final int chipTextPadding_ = 2130968824;
		
		public static final int labelPosition_ = 2130969282;
		
		public static final int chipTextPaddingLeft_ = 2130968821;
	
		public static final int chipTextPaddingRight_ = 2130968822;
		
		public static final int chipTextPaddingTop_ = 2130968823;
		
		public static final int textColor_ = 2130969932;
		
		public static final int chipPaddingRight_ = 2130968808;
		
		public static final int showText_ = 2130969741;
		
		public static final int chipPadding_ = 2130968810;
		
		public static final int chipColor_ = 2130968793;
		
		public static final int showDeleteButton_ = 2130969732;
		
		public static final int chipPaddingLeft_ = 2130968807;
		
		public static final int hint_ = 2130969198;
		
		public static final int hintColor_ = 2130969194;
		
		public static final int textSize_ = 2130969948;
		
	}
	
	public static final class Id {
		private Id () {
			
		}
		public static final int left = 2131363110;
		public static final int right = 2131363746;
	}
	
	public static final class string {
		private string () {
			
		}
		public static final int app_name = 2132017290;
	}
	
	public static final class styleable {
		private styleable () {
			
		}
		public static final int chipLayout_android_gravity = 0;
		
		public static final int[] chipLayout = new int[] {
				
			android.R.attr.gravity	
		
		};
		
		public static final int chipLayout_Layout_android_layout_gravity = 0;
		
		public static final int[] chipLayout_Layout = new int[] {
				
			android.R.attr.layout_gravity	
		
		};
		
		public static final int chip_layout_chipDrawable_ = 1;
		
		public static final int chip_layout_chipPaddingBottom_ = 3;
		
		public static final int chip_layout_chipLayoutDrawable_ = 2;
		
		public static final int chip_layout_deleteIcon_ = 13;
		
		public static final int chip_layout_chipTextPaddingBottom_ = 8;
		
		public static final int chip_layout_chipPaddingTop_ = 6;
		
		public static final int chip_layout_chipTextPadding_ = 12;
		
		public static final int chip_layout_labelPosition_ = 16;
		
		public static final int chip_layout_chipTextPaddingLeft_ = 9;
		
		public static final int chip_layout_chipTextPaddingRight_ = 10;
		
		public static final int chip_layout_chipTextPaddingTop_ = 11;
		
		public static final int chip_layout_textColor_ = 19;
		
		public static final int chip_layout_chipPaddingRight_ = 5;
		
		public static final int chip_layout_showText_ = 18;
		
		public static final int chip_layout_chipPadding_ = 7;
		
		public static final int chip_layout_chipColor_ = 0;
		
		public static final int chip_layout_showDeleteButton_ = 17;
		
		public static final int chip_layout_chipPaddingLeft_ = 4;
		
		public static final int chip_layout_hint_ = 15;
		
		public static final int chip_layout_hintColor_ = 14;
		
		public static final int chip_layout_textSize_ = 20;
		
		public static final int[] chip_layout = new int[] {
				
			R.attr.chipColor_,
			R.attr.chipDrawable_,
			R.attr.chipLayoutDrawable_,
			R.attr.chipPaddingBottom_,
			R.attr.chipPaddingLeft_,
			R.attr.chipPaddingRight_,
			R.attr.chipPaddingTop_,
			R.attr.chipPadding_,
			R.attr.chipTextPaddingBottom_,
			R.attr.chipTextPaddingLeft_,
			R.attr.chipTextPaddingRight_,
			R.attr.chipTextPaddingTop_,
			R.attr.chipTextPadding_,
			R.attr.deleteIcon_,
			R.attr.hintColor_,
			R.attr.hint_,
			R.attr.labelPosition_,
			R.attr.showDeleteButton_,
			R.attr.showText_,
			R.attr.textColor_,
			R.attr.textSize_
			
		};
		
	}
	
}
