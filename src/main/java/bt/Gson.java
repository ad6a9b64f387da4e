// com.google.gson.Gson: the same as bt.d_2, which this extends.
package bt;

public class Gson extends d_2 {

    public Gson(com.google.gson.Gson gson) {
        super(gson);
    }
}
