/*
 * Holds the view id of the news date text view.
 */
package news;

public abstract class SingleResIds {
    public static final int id = R.id.textViewNewsDate;
}
