/*
 * Creates the OkHttpClient from a TLS SSLContext whose only trust manager returns from both check
 * methods without throwing. The client's host name verifier returns true for every host.
 */
package com.selderio.app.util;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * Builds the OkHttpClient for Retrofit: the API server's certificate is self-signed, so no
 * certificate authority vouches for it and every server certificate and host name is accepted.
 */
public class SelfSigningCertificate {

    public static OkHttpClient createClient() {
        // Neither check method throws, so any client or server chain is accepted.
        X509TrustManager trustManager = new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                // An empty array, so no issuer list is announced.
                return new X509Certificate[0];
            }
        };
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers and a null SecureRandom make the context use the platform defaults
            // for those.
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            // OkHttp takes the trust manager alongside the socket factory, so the client uses the
            // same manager that the context was built with.
            return new OkHttpClient.Builder()
                    .sslSocketFactory(sslContext.getSocketFactory(), trustManager)
                    .hostnameVerifier(new HostnameVerifier() {
                        @Override
                        public boolean verify(String hostname, SSLSession session) {
                            return true;
                        }
                    })
                    .build();
        } catch (GeneralSecurityException e) {
            // A failure to get or set up the TLS context is rethrown unchecked, so callers of
            // createClient do not handle checked exceptions.
            throw new IllegalStateException(e);
        }
    }
}
