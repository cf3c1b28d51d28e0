/*
 * Checks that GiftCardFactory stores gift cards keyed by number, and how GiftCardQuery counts
 * them, sums their amounts, finds them and deletes them on the default Realm of DefaultRealmRule.
 */
package com.dorrevan.android.decathlon.data.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dorrevan.android.decathlon.data.DefaultRealmRule;
import com.dorrevan.android.decathlon.data.query.GiftCardQuery;
import com.dorrevan.android.decathlon.data.realm.GiftCard;

import io.realm.Realm;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GiftCardFactoryTest {

    @Rule
    public DefaultRealmRule mRealmRule = new DefaultRealmRule();

    /**
     * Builds an unmanaged card with only a number and an amount.
     */
    private static GiftCard card(String numero, float amount) {
        GiftCard card = new GiftCard();
        card.setNumero(numero);
        card.setAmount(amount);
        return card;
    }

    @Test
    public void giftCardsAreUpsertedByNumberSummedAndDeleted() {
        Realm realm = Realm.getDefaultInstance();
        // With no cards, the sum is 0 rather than an error.
        assertEquals(0f, GiftCardQuery.findAllAmount(realm), 0);

        GiftCardFactory.copyToRealm(realm, card("1111", 10f));
        GiftCardFactory.copyToRealm(realm, card("2222", 15.5f));
        // The same card read again replaces its row.
        GiftCardFactory.copyToRealm(realm, card("1111", 20f));

        assertEquals(2, GiftCardQuery.findCardNumber(realm));
        // The 10 for "1111" was replaced by 20, so the sum is 20 + 15.5 = 35.5; the float sum is
        // compared with a tolerance.
        assertEquals(35.5f, GiftCardQuery.findAllAmount(realm), 0.001);
        assertEquals(20f, GiftCardQuery.findCard(realm, "1111").getAmount(), 0);
        assertTrue(GiftCardQuery.cardExists(realm, "2222"));
        assertEquals(1, GiftCardQuery.findCardResult(realm, "2222").size());

        // Deleting is done through the query class, inside the Realm it is given.
        GiftCardQuery.deleteForNumber(realm, "2222");
        assertFalse(GiftCardQuery.cardExists(realm, "2222"));
        assertEquals(1, GiftCardQuery.findAll(realm).size());
        // Only "1111" is left, so the sum drops to 20.
        assertEquals(20f, GiftCardQuery.findAllAmount(realm), 0);
        realm.close();
    }
}
