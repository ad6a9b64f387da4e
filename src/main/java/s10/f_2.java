// okhttp3.Callback: a(..) and b(..) are onResponse and onFailure under their short names.
package s10;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public interface f_2 extends Callback {

    /** onResponse */
    void a(e_2 call, d0_2 response);

    /** onFailure */
    void b(e_2 call, IOException e);

    @Override
    default void onResponse(Call call, Response response) {
        a(new e_2(call), new d0_2(response));
    }

    @Override
    default void onFailure(Call call, IOException e) {
        b(new e_2(call), e);
    }
}
