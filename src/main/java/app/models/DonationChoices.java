/*
 * Fixed (label, address) pairs in lists built with List.of, which cannot be changed, so the
 * donation screen can only read them.
 */
package app.models;

import java.util.List;

import kotlin.Pair;

/** The donation screen's choices as (label, address) pairs: one-time and recurring. */
public final class DonationChoices {
    public static final List ONE_TIME = List.of(new Pair("PayPal", "https://www.original-app.example/donate/paypal"),
            new Pair("Bitcoin", "bitcoin:original-app-example"));
    public static final List RECURRING = List.of(new Pair("Liberapay", "https://www.original-app.example/donate/liberapay"));

    private DonationChoices() {
    }
}
