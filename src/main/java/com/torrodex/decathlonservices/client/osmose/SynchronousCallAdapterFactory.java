package com.torrodex.decathlonservices.client.osmose;

import com.torrodex.decathlonservices.manager.DecathlonServiceManager;
import com.torrodex.decathlonservices.request.osmose.ActionToTreat;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Makes every IOsmoseService method synchronous. It also hands server-sent actions from the
 * "actions_status" header to the ActionTreatment.
 */
public class SynchronousCallAdapterFactory extends CallAdapter.Factory {

    //==============================================================================================
    // CONSTRUCTOR
    //==============================================================================================

    public SynchronousCallAdapterFactory(DecathlonServiceManager.ActionTreatment actions, Gson gson, Type type) {
        mActions = actions;
        mGson    = gson;
        mType    = type;
    }

    /**
     * Static factory matching Retrofit's Factory.create convention.
     */
    public static CallAdapter.Factory create(DecathlonServiceManager.ActionTreatment actions, Gson gson, Type type) {
        return new SynchronousCallAdapterFactory(actions, gson, type);
    }

    //============================================================================================
    // FACTORY
    //============================================================================================

    @Override
    public CallAdapter<Object> get(final Type returnType, Annotation[] annotations, Retrofit retrofit) {

        // Runs the call synchronously and returns the body directly, null on I/O failure
        return new CallAdapter<Object>() {

            @Override
            public Type responseType() {
                // Declared return type, so the converter decodes straight into it.
                return returnType;
            }

            @Override
            public <R> Object adapt(Call<R> call) {
                Object object;
                try {
                    // Blocks the calling thread until the response arrives.
                    Response<R> response = call.execute();
                    // Retrofit leaves body() null for non-2xx responses.
                    object = response.body();

                    // Actions are handled only when an ActionTreatment was supplied.
                    if (response.headers() != null && mActions != null) {
                        String actions = response.headers().get("actions_status");

                        // Handle actions sent by server
                        if (actions != null && !"null".equals(actions)) {
                            // Parsed with the shared Gson into the element type given at
                            // construction.
                            List<ActionToTreat> list = mGson.fromJson(actions, mType);
                            mActions.treat(list);
                        }
                    }
                }
                catch (IOException ignored) {
                    // Only I/O failures become null. Runtime exceptions, such as conversion
                    // errors, reach the caller.
                    object = null;
                }
                return object;
            }
        };
    }

    //==============================================================================================
    // ATTRIBUTES
    //==============================================================================================

    protected DecathlonServiceManager.ActionTreatment mActions;
    protected Gson                                    mGson;
    protected Type                                    mType;
}
