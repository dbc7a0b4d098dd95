/*
 * Data-binding class for an OTP layout that binds no variables. It maps ten id-registered views
 * plus one more slot into the base class fields and keeps only a dirty flag. The public
 * constructor collects the views with mapBindings, and the private one casts each slot to its view
 * type. It then records the binding on the root and calls invalidateAll, which marks the binding
 * dirty and schedules executeBindings. That run only clears the flag, as there are no expressions
 * to evaluate.
 */
package app.viewbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixlevio.R;
import com.ixlevio.common.animation.indicators.LoadingIndicatorView;
import com.ixlevio.common.widget.ContactInfoCustomView;
import com.ixlevio.common.widget.LocoBrandColorTextView;
import app.ui.widget.PinEditText;

public class OtpBinding extends OtpBindingBase {

	   private static final ViewDataBinding.IncludedLayouts sIncludes =  null;
	   private static final SparseIntArray sViewsWithIds =  new SparseIntArray();
	   // view id -> index in the mapped bindings array
	   static
	   {
	      sViewsWithIds.put(R.id.login_box, 1);
	            sViewsWithIds.put(R.id.textView2, 2);
	            sViewsWithIds.put(R.id.linearLayout5, 3);
	            sViewsWithIds.put(R.id.number_text, 4);
	            sViewsWithIds.put(R.id.change_number, 5);
	            sViewsWithIds.put(R.id.et_otp, 6);
	            sViewsWithIds.put(R.id.resend_sms, 7);
	            sViewsWithIds.put(R.id.time, 8);
	            sViewsWithIds.put(R.id.progress_bar, 9);
	            sViewsWithIds.put(R.id.layout_contact_info, 10);
	         }
	   /**
	    * Starts with every bit set, so hasPendingBindings is true even before invalidateAll.
	    * invalidateAll sets it to 1 and executeBindings to 0: the sequence -1, 1, 0 reports true,
	    * true, false.
	    */
	   private long dirtyFlags = -1L;
	   
	   public OtpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
	      // Eleven slots: indexes 1 to 10 come from sViewsWithIds, and index 0, absent from that
	      // map, is cast to ConstraintLayout below.
	      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	   }
	   
	   private OtpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
	      super(bindingComponent, root, 0
   ,(LocoBrandColorTextView) bindings[5]
   ,(PinEditText) bindings[6]
   ,(ContactInfoCustomView) bindings[10]
   ,(LinearLayout) bindings[3]
   ,(CardView) bindings[1]
   ,(TextView) bindings[4]
   ,(ConstraintLayout) bindings[0]
   ,(LoadingIndicatorView) bindings[9]
   ,(TextView) bindings[7]
   ,(TextView) bindings[2]
   ,(TextView) bindings[8]
   );
	               // Clears the tag the view lookup relied on. setRootTag then stores this binding
	               // on the root, so the view can be mapped back to it.
	               this.rootLayout.setTag(null);
	            
	            setRootTag(root);
	            invalidateAll();
	         }
	   
	   @Override
	   protected void executeBindings() {
	      // Every read and write of dirtyFlags synchronizes on this binding, because a rebind may
	      // run on a different thread from the one that invalidated it.
	      synchronized(this) {
	         dirtyFlags = 0L;
	      }
	   }
	   
	   @Override
	   public boolean hasPendingBindings() {
	      synchronized(this) {
	         if (dirtyFlags != 0L) {
	            return true;
	         }
	      }
	      return false;
	   }
	   
	   @Override
	   public void invalidateAll() {
	      synchronized(this) {
	                  dirtyFlags = 0x1L;
	               }
	      // The flag is set before requesting the rebind, so a rebind that runs at once already
	      // sees the binding as dirty.
	      requestRebind();
	   }
	   
	   @Override
	   public boolean setVariable(int variableId, Object variable) {
	     // Every variable id is rejected because this binding declares none. Returning false tells
	     // the caller the variable was not set.
	     return false;
	   }

	   @Override
	   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
	      // There are no observed fields (local field count 0), so no field change ever triggers a
	      // rebind.
	      return false;
	   }
	   
}
