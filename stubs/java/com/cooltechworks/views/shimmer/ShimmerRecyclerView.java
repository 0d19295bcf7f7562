// Stand-in for the unserved ShimmerRecyclerView library (com.cooltechworks.views.shimmer): a RecyclerView whose
// showLoading() shows a few grey placeholder rows in place of the list, and hideLoading() puts the list's adapter back.
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ShimmerRecyclerView extends RecyclerView {

    private Adapter actualAdapter;
    private boolean loading;

    public ShimmerRecyclerView(Context context) {
        this(context, null);
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context));
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        actualAdapter = adapter;
        if (!loading) {
            super.setAdapter(adapter);
        }
    }

    public void showLoading() {
        loading = true;
        super.setAdapter(new PlaceholderAdapter());
    }

    public void hideLoading() {
        loading = false;
        super.setAdapter(actualAdapter);
    }

    private static class PlaceholderAdapter extends Adapter<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = new View(parent.getContext());
            int u = Math.round(8 * parent.getResources().getDisplayMetrics().density);
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, 8 * u);
            lp.setMargins(2 * u, u, 2 * u, u);
            row.setLayoutParams(lp);
            // In this stub the placeholder rows are plain light grey blocks with no animation,
            // unlike the ShimmerRecyclerView library, whose placeholder rows show a moving
            // shimmer.
            row.setBackgroundColor(Color.LTGRAY);
            return new ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return 4;
        }
    }
}
