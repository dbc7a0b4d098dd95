/*
 * Binds the vehicle faults detail screen. Its ConstraintLayout root holds a toolbar, vehicle
 * number title and value texts, fault title, description and first-detected texts, a fault table
 * header, a fault list, a loading layout and a no-data text. inflate hands the fresh root to bind,
 * which checks all ten children in a fixed order before the constructor stores them. The toolbar
 * child is an included layout and is wrapped in its own binding.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class VehicleFaultsDetailBinding {
    /**
     * Taken from fault_data_list_rv. The field names drop the _rv and _ll suffixes of their ids.
     */
    public final RecyclerView faultDataList;
    public final LinearLayoutCompat faultDataLoading;
    public final LocoTextView faultDescriptionTitleTv;
    public final LocoTextView faultFirstDetectedTitleTv;
    public final LinearLayout faultTableHeader;
    public final LocoTextView faultTitleTv;
    public final LocoTextView noFaultDataTv;
    private final ConstraintLayout rootView;
    /**
     * Binding of the included toolbar layout, built from the view with id toolbar.
     */
    public final ToolbarBinding2 toolbar;
    public final LocoTextView vehicleNumberTitleTv;
    public final LocoTextView vehicleNumberValueTv;

    private VehicleFaultsDetailBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, LinearLayoutCompat linearLayoutCompat, LocoTextView locoTextView, LocoTextView locoTextView2, LinearLayout linearLayout, LocoTextView locoTextView3, LocoTextView locoTextView4, ToolbarBinding2 toolbarBinding2, LocoTextView locoTextView5, LocoTextView locoTextView6) {
        this.rootView = constraintLayout;
        this.faultDataList = recyclerView;
        this.faultDataLoading = linearLayoutCompat;
        this.faultDescriptionTitleTv = locoTextView;
        this.faultFirstDetectedTitleTv = locoTextView2;
        this.faultTableHeader = linearLayout;
        this.faultTitleTv = locoTextView3;
        this.noFaultDataTv = locoTextView4;
        this.toolbar = toolbarBinding2;
        this.vehicleNumberTitleTv = locoTextView5;
        this.vehicleNumberValueTv = locoTextView6;
    }

    /**
     * Each lookup reassigns id first, so the thrown message names the first missing child. For
     * example, if fault_table_header_ll is absent, the first four lookups succeed and the fifth
     * returns null. The message then names fault_table_header_ll, and the toolbar and the vehicle
     * number texts are never checked. view must be a ConstraintLayout for the final cast.
     */
    public static VehicleFaultsDetailBinding bind(View view) {
        int id = R.id.fault_data_list_rv;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = R.id.fault_data_loading_ll;
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
            if (linearLayoutCompat != null) {
                id = R.id.fault_description_title_tv;
                LocoTextView locoTextView = (LocoTextView) ViewBindings.findChildViewById(view, id);
                if (locoTextView != null) {
                    id = R.id.fault_first_detected_title_tv;
                    LocoTextView locoTextView2 = (LocoTextView) ViewBindings.findChildViewById(view, id);
                    if (locoTextView2 != null) {
                        id = R.id.fault_table_header_ll;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (linearLayout != null) {
                            id = R.id.fault_title_tv;
                            LocoTextView locoTextView3 = (LocoTextView) ViewBindings.findChildViewById(view, id);
                            if (locoTextView3 != null) {
                                id = R.id.no_fault_data_tv;
                                LocoTextView locoTextView4 = (LocoTextView) ViewBindings.findChildViewById(view, id);
                                if (locoTextView4 != null) {
                                    id = R.id.toolbar;
                                    View findViewById = ViewBindings.findChildViewById(view, id);
                                    if (findViewById != null) {
                                        // The included toolbar is bound as soon as its root is
                                        // found, so its own binding runs before the two vehicle
                                        // number lookups.
                                        ToolbarBinding2 bind = ToolbarBinding2.bind(findViewById);
                                        id = R.id.vehicle_number_title_tv;
                                        LocoTextView locoTextView5 = (LocoTextView) ViewBindings.findChildViewById(view, id);
                                        if (locoTextView5 != null) {
                                            id = R.id.vehicle_number_value_tv;
                                            LocoTextView locoTextView6 = (LocoTextView) ViewBindings.findChildViewById(view, id);
                                            if (locoTextView6 != null) {
                                                // Argument order matches the constructor: root,
                                                // list, loading layout, description and
                                                // first-detected titles, table header, fault title,
                                                // no-data text, toolbar binding, then the vehicle
                                                // number title and value.
                                                return new VehicleFaultsDetailBinding((ConstraintLayout) view, recyclerView, linearLayoutCompat, locoTextView, locoTextView2, linearLayout, locoTextView3, locoTextView4, bind, locoTextView5, locoTextView6);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing numeric id back into its resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static VehicleFaultsDetailBinding inflate(LayoutInflater layoutInflater) {
        // No parent: the root is created without parent layout params and is not attached.
        return inflate(layoutInflater, null, false);
    }

    public static VehicleFaultsDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is never passed to the inflater, so the inflated root, not viewGroup,
        // goes to bind. When attaching, viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.activity_vehicle_faults_detail, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
