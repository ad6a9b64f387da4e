// okhttp3.WebSocket; h0_2.a_2 is okhttp3.WebSocket.Factory.
package s10;

import okhttp3.WebSocket;

public interface h0_2 extends WebSocket {

    interface a_2 extends WebSocket.Factory {
    }
}
