package app.access;

/**
 * A list's pool of item views that left the screen.
 */
public class ItemRecycler {
}
