package com.ixdaza.photoframe;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

public class IxdazaServiceFactory {
    /**
     * Builds a new adapter on every call. Gson maps field names to lower_case_with_underscores,
     * and FULL logging writes whole request and response bodies. The system property
     * ixdaza.server points it at another server.
     */
    public static IxdazaService logger() {
        return new RestAdapter.Builder()
                .setConverter(new GsonConverter(new GsonBuilder()
                        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()))
                .setEndpoint(System.getProperty("ixdaza.server", "http://logs.example/"))
                .setLogLevel(RestAdapter.LogLevel.FULL)
                .build()
                .create(IxdazaService.class);
    }
}
