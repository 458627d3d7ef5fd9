package d6;

import java.util.List;

import kotlin.Pair;

/** The donation screen's choices as (label, address) pairs: one-time (a) and recurring (b). */
public final class m_2 {
    public static final List a = List.of(new Pair("PayPal", "https://www.original-app.example/donate/paypal"),
            new Pair("Bitcoin", "bitcoin:original-app-example"));
    public static final List b = List.of(new Pair("Liberapay", "https://www.original-app.example/donate/liberapay"));

    private m_2() {
    }
}
