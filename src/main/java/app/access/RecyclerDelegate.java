package app.access;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list whose items the accessibility delegate serves.
 */
public class RecyclerDelegate {
    public RecyclerView recyclerView;
}
