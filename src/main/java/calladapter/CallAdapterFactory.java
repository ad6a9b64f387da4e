// retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory (final, so this holds one and hands each
// lookup on to it). A service method may also return the short-named Rx types (app.reactive.x_2,
// h_2, b_2, m_2 and the names above them): the real factory is asked for the matching io.reactivex
// type and its result is wrapped in the short-named one.
package calladapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Retrofit calls get once per service method return type. Plain io.reactivex types and any other
 * types go straight to the held factory. A subclass of one of the four Rx types is looked up as
 * that base type, and the calls it adapts are wrapped back.
 */
public class CallAdapterFactory extends CallAdapter.Factory {

    /**
     * The factory that does every real lookup; this class only rewrites the type asked for and
     * wraps the result.
     */
    private final RxJava2CallAdapterFactory factory;

    protected CallAdapterFactory(RxJava2CallAdapterFactory factory) {
        this.factory = factory;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Class<?> raw = getRawType(returnType);
        Class<?> real;
        // raw must be a strict subclass. Plain Single, Flowable, Completable and Maybe fall to the
        // last branch and come back unwrapped. The four Rx types are separate classes, so a raw
        // class extends at most one of them and the order of checks does not change the pick.
        if (io.reactivex.Single.class.isAssignableFrom(raw) && raw != io.reactivex.Single.class) {
            real = io.reactivex.Single.class;
        } else if (io.reactivex.Flowable.class.isAssignableFrom(raw) && raw != io.reactivex.Flowable.class) {
            real = io.reactivex.Flowable.class;
        } else if (io.reactivex.Completable.class.isAssignableFrom(raw) && raw != io.reactivex.Completable.class) {
            real = io.reactivex.Completable.class;
        } else if (io.reactivex.Maybe.class.isAssignableFrom(raw) && raw != io.reactivex.Maybe.class) {
            real = io.reactivex.Maybe.class;
        } else {
            // A null from the held factory is passed back, so Retrofit tries its next registered
            // factory.
            return factory.get(returnType, annotations, retrofit);
        }
        // A non-parameterized return type is passed as the bare Rx class, and the held factory
        // decides whether it accepts it.
        Type realType = real;
        if (returnType instanceof ParameterizedType) {
            Type[] arguments = ((ParameterizedType) returnType).getActualTypeArguments();
            // Keeps the return type's own type arguments under the Rx raw class. For example, a
            // subclass of Single written with the argument Response<Quote> is asked for as
            // Single<Response<Quote>>, so the body type stays the same.
            realType = new ParameterizedType() {
                @Override
                public Type[] getActualTypeArguments() {
                    // A copy, so a caller that changes the array cannot alter the arguments seen
                    // by later calls.
                    return arguments.clone();
                }

                @Override
                public Type getRawType() {
                    return real;
                }

                @Override
                public Type getOwnerType() {
                    // No owner type, since the Rx classes are top-level.
                    return null;
                }
            };
        }
        // The annotations and Retrofit instance are passed unchanged, so annotations on the method
        // still apply to the lookup.
        CallAdapter adapter = factory.get(realType, annotations, retrofit);
        // No adapter for the rewritten type: null lets Retrofit go on to its next factory.
        if (adapter == null) {
            return null;
        }
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                // Taken from the real adapter, so the converter decodes the body as that adapter's
                // response type.
                return adapter.responseType();
            }

            @Override
            public Object adapt(Call<Object> call) {
                // The real adapter returns an instance of the io.reactivex type looked up above,
                // so exactly one branch below matches it.
                Object result = adapter.adapt(call);
                if (result instanceof io.reactivex.Single) {
                    return app.reactive.x_2.wrap((io.reactivex.Single) result);
                } else if (result instanceof io.reactivex.Flowable) {
                    return app.reactive.h_2.wrap((io.reactivex.Flowable) result);
                } else if (result instanceof io.reactivex.Completable) {
                    return app.reactive.b_2.wrap((io.reactivex.Completable) result);
                }
                // Only a Maybe remains here, because the types chosen above are limited to the
                // four Rx classes.
                return app.reactive.m_2.wrap((io.reactivex.Maybe) result);
            }
        };
    }
}
