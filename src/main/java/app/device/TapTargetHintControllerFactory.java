/*
 * Dagger factory for TapTargetHintControllerImpl that takes a single Context provider. create and
 * the public constructor only store the provider. get resolves it on every call and forwards it to
 * newInstance, so each call builds a new controller rather than reusing one.
 */
package app.device;

import android.content.Context;

import com.velleto.investgeros.common.data.controllers.TapTargetHintControllerImpl;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TapTargetHintControllerFactory implements Factory {
    private final Provider contextProvider;

    public TapTargetHintControllerFactory(Provider provider) {
        this.contextProvider = provider;
    }

    public static TapTargetHintControllerFactory create(Provider provider) {
        return new TapTargetHintControllerFactory(provider);
    }

    public static TapTargetHintControllerImpl newInstance(Context context) {
        return new TapTargetHintControllerImpl(context);
    }

    @Override
    public TapTargetHintControllerImpl get() {
        return newInstance((Context) this.contextProvider.get());
    }
}
