/*
 * Starts a local LogsServer on a free port, sets the ixdaza.server system property to its address,
 * and checks the POST that registerUser sends. It registers two users, checks the answer to the
 * second, and then expects a call without a user to fail with status 400.
 */
package com.ixdaza.photoframe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.util.Arrays;

import example.logs.LogsServer;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedByteArray;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class IxdazaServiceTest {
    @Test public void registerUserPostsTheUserToTheServer() throws Exception {
        LogsServer server = new LogsServer(new InetSocketAddress("127.0.0.1", 0));
        System.setProperty("ixdaza.server", "http://127.0.0.1:" + server.port());
        try {
            IxdazaServiceFactory.logger().registerUser("ann").toBlocking().single();
            // The space and the ampersand must survive form encoding; the reply counts this user
            // as the second registration.
            Response response = IxdazaServiceFactory.logger().registerUser("bo b&c").toBlocking().single();
            assertEquals(200, response.getStatus());
            assertEquals("2 bo b&c", new String(((TypedByteArray) response.getBody()).getBytes(), "UTF-8"));
            assertEquals(Arrays.asList("ann", "bo b&c"), server.users);

            try {
                IxdazaServiceFactory.logger().registerUser(null).toBlocking().single();
                fail("a registration without a user succeeded");
            } catch (RetrofitError error) {
                assertEquals(400, error.getResponse().getStatus());
            }
        } finally {
            // Runs even when an assertion fails, so the property and the port don't outlive the
            // test.
            System.clearProperty("ixdaza.server");
            server.stop();
        }
    }
}
