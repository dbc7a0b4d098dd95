package app.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.messages.MessageEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The item list is created empty in the constructor and never replaced, so the null check in
 * getItemCount never fires.
 */
@Deprecated
public abstract class PaginatedAdapter<T> extends RecyclerView.Adapter {

    private List<T> items;
    private boolean footerVisible = false;
    private boolean footerLoading = false;

    protected PaginatedAdapter() {
        items = new ArrayList<>();
    }

    protected void addItem(T item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public void addItems(List<T> itemList) {
        for (T item : itemList) {
            addItem(item);
        }
    }

    public void clearItems() {
        setFooterVisible(false);
        // Removes from the head one item at a time so each removal sends its own notification.
        while (getItemCount() > 0) {
            removeItem(getItem(0));
        }
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With the footer visible, the last item uses view type 1, so it is a real list entry and
        // not an extra row.
        return (position == items.size() - 1 && isFooterVisible()) ? 1 : 0;
    }

    public abstract int getItemLayoutId(int viewType);

    public abstract RecyclerView.ViewHolder createViewHolder(int viewType, View viewRoot);

    public boolean isFooterVisible() {
        return footerVisible;
    }

    public boolean isFooterLoading() {
        return footerLoading;
    }

    public void removeItem(T item) {
        // Removes only the first equal item; an item that is not found is ignored.
        int position = items.indexOf(item);
        if (position > -1) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        int layoutID = getItemLayoutId(viewType);
        View viewRoot = layoutInflater.inflate(layoutID, parent, false);
        return createViewHolder(viewType, viewRoot);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRetryClickedEvent(MessageEvent event) {
        // Assumes the event object is a Boolean; a null would fail when unboxed.
        if (event.getMessage().equals("retry_clicked")) {
            updateFooterLoading((Boolean) event.getObject());
        }
    }

    public void setFooterVisible(boolean footerVisible) {
        // Only sets the flag; no rebind is triggered, so callers must notify themselves.
        this.footerVisible = footerVisible;
    }

    public void setFooterLoading(boolean footerLoading) {
        this.footerLoading = footerLoading;
    }

    public void updateFooterLoading(boolean footerLoading) {
        setFooterLoading(footerLoading);
        // Rebinds the last position, where the footer is; with an empty list this is position -1.
        notifyItemChanged(items.size() - 1);
    }
}
