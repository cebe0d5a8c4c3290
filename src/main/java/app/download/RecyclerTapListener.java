/*
 * Turns a single tap on a RecyclerView into a callback with the tapped child view and its adapter
 * position. Detection goes through a GestureDetectorCompat, which sees each event the RecyclerView
 * offers for interception.
 */
package app.download;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerTapListener extends RecyclerView.SimpleOnItemTouchListener {

    public final GestureDetectorCompat gestureDetector;

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        boolean handled = false;
        if (gestureDetector != null) {
            handled = gestureDetector.onTouchEvent(e);
        }
        return handled;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public RecyclerTapListener(Context context, final RecyclerView recyclerView, final OnItemClickListener listener) {
        this.gestureDetector = new GestureDetectorCompat(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap on empty space or padding finds no child and reports nothing. The position
                // can be RecyclerView.NO_POSITION when the child is not bound to an adapter item.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && listener != null) {
                    listener.onItemClick(child, recyclerView.getChildAdapterPosition(child));
                }
                return true;
            }
        });
    }

}
