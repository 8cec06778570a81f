/*
 * Declares a Retrofit call that form-POSTs a user string to /users/ and returns the raw Response
 * as an Observable.
 */
package com.ixdaza.photoframe;

import retrofit.client.Response;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

import rx.Observable;

public interface IxdazaService {
    @FormUrlEncoded
    @POST("/users/")
    Observable<Response> registerUser(@Field("user") String user);
}
