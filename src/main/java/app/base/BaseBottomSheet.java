package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Keeps its own reference to the inflated root so getView() returns it; initViews() depends on
 * that, since it runs inside onCreateView before the framework records the view.
 */
public abstract class BaseBottomSheet extends BottomSheetDialogFragment {

    private View view;

    public void setView(View view) {
        this.view = view;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(getLayoutId(), container, false);
        initViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the cached root so the fragment holds no view past its view lifecycle.
        view = null;
    }

    /**
     * Returns the layout resource id used to inflate this dialog's view hierarchy.
     */
    public abstract int getLayoutId();

    /**
     * Performs view  customization
     * Guaranteed that {@link #getView()} is not null at this point.
     */
    public abstract void initViews();

}
