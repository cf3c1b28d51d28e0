/*
 * Walks the account screens under Robolectric: the more menu, fidelity card, gift cards, profile,
 * purchased products, orders, vouchers, viewing history and app information. Sign-in is reproduced
 * by writing tokens to shared preferences and running DataSynchronizer until its data is in Realm;
 * sign-out goes through MyDktInfoDataFactory.disconnectUser. Screens are built from intents with
 * launch, and navigation is checked by reading the next started intent, which can itself be passed
 * to launch. The Realm opened in setUp serves every query in a test, and idle here advances the
 * main looper by 500 ms so short delayed posts also run.
 */
package com.dorrevan.android.decathlon.ui.activity.impl.more;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrevan.android.decathlon.Await;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.application.DecathlonApplication;
import com.dorrevan.android.decathlon.data.factory.HistoricProductFactory;
import com.dorrevan.android.decathlon.data.query.GiftCardQuery;
import com.dorrevan.android.decathlon.data.query.HistoricProductQuery;
import com.dorrevan.android.decathlon.data.query.MyDktInfoDataQuery;
import com.dorrevan.android.decathlon.data.query.PurchaseProductQuery;
import com.dorrevan.android.decathlon.data.realm.GiftCard;
import com.dorrevan.android.decathlon.manager.DataSynchronizer;
import com.dorrevan.android.decathlon.ui.activity.impl.MainActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.account.SignInActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.account.SignUpActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.more.giftcard.GiftCardDetailActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.product.RecommendedProductsActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.product.UserBenefitsActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.more.giftcard.GiftCardOperationActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.more.giftcard.RegisterGiftCardActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.webview.WebViewActivity;
import com.dorrevan.android.decathlon.utils.SharedPreferencesUtils;
import com.dorrevan.android.decathlon.utils.settings.SettingsUtils;
import com.google.gson.JsonObject;
import com.torrodex.decathlonservices.StandInBackOffice;
import com.torrodex.decathlonservices.data.osmose.realm.HistoricProduct;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import io.realm.Realm;

import java.time.Duration;

import standin.StandInServer;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account screens (J37-J45) as a user goes through them, signed in as the stand-in's Jeanne
 * (her account stored by DataSynchronizer from the stand-in back office) or signed out.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Gift card number used for registering, looking up and deleting the card.
     */
    private static final String CARD = "6000123412341234";

    @Rule
    public final StandInBackOffice mBackOffice = new StandInBackOffice();

    private Application mApp;
    private Realm mRealm;

    @Before
    public void setUp() {
        mApp = RuntimeEnvironment.getApplication();
        StandInBackOffice.restartLibrary(mApp, DecathlonApplication.getCallerId(mApp));
        SettingsUtils.configObservable(mApp, "fr", "FR").toBlocking().first();
        // Realm instances are confined to their thread, so this one is used only from the test
        // thread.
        mRealm = Realm.getDefaultInstance();
    }

    @Test
    public void moreMenuHeaderRowsAndLogOut() throws Exception {
        signIn();
        Activity main = launch(MainActivity.newIntent(mApp));
        // The click goes to the custom view's parent, the tab view that selects the tab; selecting
        // the fourth tab shows the menu looked up next.
        click((View) ((TabLayout) main.findViewById(R.id.home_tablayout)).getTabAt(3).getCustomView().getParent());
        RecyclerView menu = (RecyclerView) main.findViewById(R.id.fragment_more_recycler_menu);

        // The header values come from the account data synced in signIn.
        assertEquals("Jeanne Durand", text(main, R.id.fragment_menu_header_name));
        assertEquals("240", text(main, R.id.fragment_menu_fidelity_point));
        assertEquals("1", text(main, R.id.fragment_menu_vouchers_number));
        assertEquals("0", text(main, R.id.fragment_menu_gift_title_number));
        click(main.findViewById(R.id.more_menu_header_giftcard));
        // The extra key is matched as a literal string, and the tab enum travels as a Serializable
        // extra.
        assertEquals(WalletActivity.WALLET_TAB.GIFTCARDS, shadowOf(main).getNextStartedActivity()
                .getSerializableExtra("bundle_argument_product_user_contribution_tab_position"));
        click(main.findViewById(R.id.fragment_menu_header_edit));
        assertEquals(EditProfileActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // the log out at the foot; the menu goes back to the top, its foot now signs in
        TextView footer = footer(menu);
        assertEquals(main.getString(R.string.mydecathlon_account_logout_label), footer.getText().toString());
        click((View) footer.getParent());
        // The dialog's confirm button performs the log out.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.pop_up_valid));
        assertFalse(MyDktInfoDataQuery.isUserConnected(mRealm));
        // The footer is looked up again because the list is rebound after log out and the old view
        // may no longer show the current label.
        footer = footer(menu);
        assertEquals(main.getString(R.string.generic_login_button), footer.getText().toString());
        click((View) footer.getParent());
        assertEquals(SignInActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fidelityCardOfTheAccountThenStoredThenNone() throws Exception {
        signIn();
        Activity card = launch(FidelityCardActivity.newIntent(mApp, "Carte"));
        // Trimmed here only, since the synced number may be shown with padding; the stored number
        // checked below is compared as is.
        assertEquals("2090000010015", text(card, R.id.fidelity_card_number).trim());
        assertEquals("Jeanne Durand", text(card, R.id.fidelity_card_name));
        assertNotNull(((BitmapDrawable) ((ImageView) card.findViewById(R.id.fidelity_card_barcode)).getDrawable()).getBitmap());

        signOut();
        // Signed out, the card number comes from shared preferences instead of the account.
        SharedPreferencesUtils.setCardNumber(mApp, "2090000010022");
        card = launch(FidelityCardActivity.newIntent(mApp, "Carte"));
        assertEquals("2090000010022", text(card, R.id.fidelity_card_number));
        assertNotNull(shadowOf(card).getOptionsMenu().findItem(R.id.menu_fidelity_delete));

        // With the stored number cleared there is no card at all, so the empty state shows.
        SharedPreferencesUtils.setCardNumber(mApp, null);
        card = launch(FidelityCardActivity.newIntent(mApp, "Carte"));
        assertEquals(card.getString(R.string.more_fidelitycard_empty_message), text(card, R.id.empty_state_text));
        click(card.findViewById(R.id.empty_state_secondary_button));
        assertEquals(SignUpActivity.class.getName(), shadowOf(card).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void giftCardRegisteredShownAndDeleted() throws Exception {
        // No signIn here: gift cards are registered and kept while signed out.
        Activity wallet = launch(WalletActivity.newIntent(mApp, WalletActivity.WALLET_TAB.GIFTCARDS));
        // The GIFTCARDS tab is page index 2 of the pager.
        assertEquals(2, ((ViewPager) wallet.findViewById(R.id.wallet_tabs_view_pager_viewpager)).getCurrentItem());
        click(wallet.findViewById(R.id.giftcard_register_card_button));
        // The scan screen is only checked as started; the register screen is then launched
        // directly with the number a scan would hand on.
        assertNotNull(shadowOf(wallet).getNextStartedActivity());

        // the scan hands the number on; the user types the PIN
        RegisterGiftCardActivity register = launch(RegisterGiftCardActivity.newIntent(mApp, CARD, false));
        View validate = register.findViewById(R.id.giftcard_register_validate);
        ((EditText) register.findViewById(R.id.giftcard_register_pin_code_edit_text)).setText("432");
        // The button follows the PIN length: "432" with three digits leaves it disabled, "4321"
        // with four enables it.
        assertFalse(validate.isEnabled());
        ((EditText) register.findViewById(R.id.giftcard_register_pin_code_edit_text)).setText("4321");
        assertTrue(validate.isEnabled());
        click(validate);
        // The registration reply arrives asynchronously; the activity finishes only once the card
        // has been stored.
        awaitFinishing(register);
        GiftCard card = GiftCardQuery.findCard(mRealm, CARD);
        // Balance, PIN and two operations all come from the service reply and the typed code.
        assertEquals(35.5f, card.getAmount(), 0.001f);
        assertEquals("4321", card.getInternetCode());
        assertEquals(2, card.getOperations().size());

        // a card already there is not asked for again
        register = launch(RegisterGiftCardActivity.newIntent(mApp, CARD, false));
        ((EditText) register.findViewById(R.id.giftcard_register_pin_code_edit_text)).setText("4321");
        // Gift card requests are counted before and after the click; an equal count shows no
        // request was sent for a card already stored.
        int asked = giftCardRequests();
        click(register.findViewById(R.id.giftcard_register_validate));
        assertFalse(register.isFinishing());
        assertEquals(asked, giftCardRequests());

        // the wallet lists it; its detail and operations
        wallet = launch(WalletActivity.newIntent(mApp, WalletActivity.WALLET_TAB.GIFTCARDS));
        click(wallet.findViewById(R.id.giftcard_card_order_history_button));
        // The intent the wallet started is built into its activity, so the screen it targets is
        // the one checked.
        Activity operations = launch(shadowOf(wallet).getNextStartedActivity());
        assertEquals(2, ((ViewGroup) operations.findViewById(R.id.giftcard_operation_layout)).getChildCount());
        // The expiry title ends with the expiry date from the service reply, after a space.
        assertTrue(text(operations, R.id.giftcard_operation_expiration_title).endsWith(" 31/12/2027"));
        assertEquals("01/03/2017", text(operations, R.id.giftcard_operation_item_date));
        click(wallet.findViewById(R.id.giftcard_card_display_button));
        Activity detail = launch(shadowOf(wallet).getNextStartedActivity());
        assertEquals(GiftCardDetailActivity.class, detail.getClass());
        assertEquals(CARD, text(detail, R.id.giftcard_detail_card_number));
        assertTrue(text(detail, R.id.giftcard_detail_expiration).endsWith(" 31/12/2027"));
        assertNotNull(((BitmapDrawable) ((ImageView) detail.findViewById(R.id.giftcard_detail_card_qr)).getDrawable()).getBitmap());
        // Delete from the options menu, then confirm in the dialog.
        shadowOf(detail).clickMenuItem(R.id.menu_giftcard_delete);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.pop_up_valid));
        assertTrue(detail.isFinishing());
        assertFalse(GiftCardQuery.cardExists(mRealm, CARD));
    }

    @Test
    public void giftCardTheServiceRejects() throws Exception {
        RegisterGiftCardActivity register = launch(RegisterGiftCardActivity.newIntent(mApp, CARD, false));
        ((EditText) register.findViewById(R.id.giftcard_register_pin_code_edit_text)).setText("0000");
        click(register.findViewById(R.id.giftcard_register_validate));
        // The rejection is checked through the error logged under the activity's tag rather than
        // through the screen.
        Await.logged("RegisterGiftCardActivity", "GiftCard Error Unknown card or PIN", 1);
        assertFalse(register.isFinishing());
        // A rejected card leaves nothing stored.
        assertEquals(0, GiftCardQuery.findAll(mRealm).size());
    }

    @Test
    public void profileShownAndItsEditPages() throws Exception {
        signIn();
        Activity profile = launch(EditProfileActivity.launchActivity(mApp));
        assertTrue(text(profile, R.id.edit_profile_personnal_name).contains("Jeanne"));
        assertEquals("jeanne@mail.example", text(profile, R.id.edit_profile_personnal_email));
        click(profile.findViewById(R.id.edit_profile_personnal_modify));
        Intent page = shadowOf(profile).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // Each edit button opens the web view with a page query parameter in the "arg.url" extra:
        // infos for personal data, optin for communication.
        assertTrue(page.getStringExtra("arg.url").contains("page=infos"));
        click(profile.findViewById(R.id.edit_profile_communication_modify));
        assertTrue(shadowOf(profile).getNextStartedActivity().getStringExtra("arg.url").contains("page=optin"));
    }

    @Test
    public void purchasedProductsAndTheirActions() throws Exception {
        // a country whose fifth tab is the purchased products
        JsonObject tab = StandInServer.getOsmoseConfig().getAsJsonObject("menus").getAsJsonObject("actionBar").getAsJsonArray("other").get(4).getAsJsonObject();
        tab.addProperty("param", "MyProducts");
        tab.remove("webview");
        // The configuration is loaded again so the app reads the edited menu; this must come
        // before MainActivity is launched.
        SettingsUtils.configObservable(mApp, "fr", "FR").toBlocking().first();
        signIn();
        Activity main = launch(MainActivity.newIntent(mApp));
        click((View) ((TabLayout) main.findViewById(R.id.home_tablayout)).getTabAt(4).getCustomView().getParent());
        RecyclerView products = (RecyclerView) main.findViewById(R.id.my_products_recycler);
        int listed = products.getAdapter().getItemCount();
        // At least two products, so one can be archived while others stay listed.
        assertTrue(listed > 1);

        // findViewById returns the first matching view, so the detail icon of the first bound row
        // is clicked.
        click(products.findViewById(R.id.my_product_item_more_detail_icon));
        Activity actions = launch(shadowOf(main).getNextStartedActivity());
        ViewGroup rows = (ViewGroup) actions.findViewById(R.id.my_products_actions_list);
        click(rows.getChildAt(0));
        assertEquals(UserBenefitsActivity.class.getName(), shadowOf(actions).getNextStartedActivity().getComponent().getClassName());
        // Rows are addressed by position: 0 opens the benefits screen, 6 the recommendations and 7
        // toggles archiving.
        click(rows.getChildAt(6));
        assertEquals(RecommendedProductsActivity.class.getName(), shadowOf(actions).getNextStartedActivity().getComponent().getClassName());

        // archived, the product moves under the archived header
        click(rows.getChildAt(7));
        assertEquals(1, PurchaseProductQuery.findAllArchived(mRealm).size());
        assertEquals(actions.getString(R.string.myproducts_action_unarchive), ((TextView) rows.getChildAt(7).findViewById(R.id.my_products_action_name)).getText().toString());
        // The product stays in the list but an archived header row is added, so a list of 5 items
        // becomes 6.
        assertEquals(listed + 1, products.getAdapter().getItemCount());
    }

    @Test
    public void ordersTicketsAndAnOrderDetail() throws Exception {
        signIn();
        Activity orders = launch(MyOrdersActivity.newIntent(mApp));
        RecyclerView list = (RecyclerView) orders.findViewById(R.id.activity_my_orders_recycler);
        // At least four entries in the orders list.
        assertTrue(list.getAdapter().getItemCount() >= 4);
        // The first bound order row is clicked, which opens the web order checked below.
        click(orders.findViewById(R.id.my_orders_main_layout));
        Activity detail = launch(shadowOf(orders).getNextStartedActivity());
        assertEquals(MyOrderDetailActivity.class, detail.getClass());
        // the web order: its line, payment, shipping address and totals (shipping included)
        assertEquals("F-1001", text(detail, R.id.order_detail_order_id));
        assertEquals(1, ((ViewGroup) detail.findViewById(R.id.order_detail_ordered_products)).getChildCount());
        assertEquals(1, ((ViewGroup) detail.findViewById(R.id.order_detail_payment_layout)).getChildCount());
        assertEquals("Lille 59000", text(detail, R.id.order_detail_shipping_town));
        // The line total is without shipping and the total amount includes it: 44,99 plus 4,99
        // shipping gives 49,98.
        assertEquals("44,99\u20ac", text(detail, R.id.order_detail_price_total));
        assertEquals("49,98\u20ac", text(detail, R.id.order_detail_price_total_amount));
    }

    @Test
    public void walletVoucherBarcodeThenSignedOut() throws Exception {
        signIn();
        Activity wallet = launch(WalletActivity.newIntent(mApp, WalletActivity.WALLET_TAB.VOUCHERS));
        // Three wallet tabs when signed in.
        assertEquals(3, ((TabLayout) wallet.findViewById(R.id.wallet_tabs_view_pager_tab_layout)).getTabCount());
        assertEquals("500\u20ac", text(wallet, R.id.wallet_voucher_total));
        click(wallet.findViewById(R.id.wallet_voucher_display_code));
        Activity barcode = launch(shadowOf(wallet).getNextStartedActivity());
        assertTrue(text(barcode, R.id.wallet_voucher_barcode_code).endsWith(" 1700 0000 1700"));
        assertNotNull(((BitmapDrawable) ((ImageView) barcode.findViewById(R.id.wallet_voucher_barcode)).getDrawable()).getBitmap());

        signOut();
        wallet = launch(WalletActivity.newIntent(mApp, WalletActivity.WALLET_TAB.VOUCHERS));
        // Signed out, the vouchers tab shows an empty view whose button starts the sign-in screen.
        click(wallet.findViewById(R.id.fragment_vouchers_empty_view).findViewById(R.id.empty_state_button));
        assertEquals(SignInActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void historyOfViewedProductsCleared() throws Exception {
        HistoricProduct seen = new HistoricProduct();
        seen.setProductId(8353421L);
        seen.setProductLabel("Tente 2 places");
        seen.setConsultationDate(new java.util.Date());
        // The viewed product is written straight to Realm, so the history screen has one entry to
        // list.
        HistoricProductFactory.copyToRealm(seen);
        Activity history = launch(HistoricActivity.newIntent(mApp));
        assertEquals("Tente 2 places", text(history, R.id.historic_name));
        click(history.findViewById(R.id.historic_layout));
        assertNotNull(shadowOf(history).getNextStartedActivity());

        shadowOf(history).clickMenuItem(R.id.menu_history);
        // Confirming the dialog clears the whole history.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.popup_connection_button));
        assertEquals(0, HistoricProductQuery.findAll(mRealm).size());
        // With no entries left the empty view is shown.
        assertEquals(View.VISIBLE, history.findViewById(R.id.fragment_historic_empty_view).getVisibility());
    }

    @Test
    public void appInformation() throws Exception {
        Activity infos = launch(InfosActivity.newIntent(mApp));
        assertEquals("V4.3.7", text(infos, R.id.infos_version_name));
        click(infos.findViewById(R.id.infos_mail));
        Intent mail = shadowOf(infos).getNextStartedActivity();
        // The mail button starts an intent whose data is a mailto URI.
        assertEquals("mailto:contact@shop.example", mail.getDataString());
        click(infos.findViewById(R.id.infos_click));
        Intent crc = shadowOf(infos).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, crc.getAction());
        // Only the action and the https scheme of the link are checked.
        assertEquals("https", crc.getData().getScheme());
    }

    // ------------------------------------------------------------------------------------------

    /** Jeanne's tokens as the sign-in leaves them, then her account synced by the app. */
    private void signIn() throws Exception {
        // The tokens are written under the keys the sync reads; apply updates the in-memory
        // preferences at once, so the sync sees them.
        SharedPreferencesUtils.getPreferences(mApp).edit().putString("access_token", "at-jeanne-1")
                .putString("refresh_token", "rt-jeanne").putLong("token_expiration_date", 3600).apply();
        // the profile first (as the sign-in stores it), then the purchases and orders
        DataSynchronizer.syncBasicInfo();
        // The profile must be in Realm before syncData runs, keeping the order of the comment
        // above.
        Await.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return MyDktInfoDataQuery.findFirst(mRealm) != null;
            }
        });
        DataSynchronizer.syncData();
        // Waits for the log line DataSynchronizer writes when all user data is synchronized.
        Await.logged("DataSynchronizer", "All user data synchronized", 1);
    }

    private void signOut() {
        // Clears the account in the test's Realm; idle lets the screens' observers react.
        com.dorrevan.android.decathlon.data.factory.MyDktInfoDataFactory.disconnectUser(mRealm);
        idle();
    }

    private static TextView footer(RecyclerView menu) {
        // RecyclerView binds views only for visible positions, so the list is scrolled to the last
        // item before the footer view can be found.
        menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
        idle();
        return (TextView) menu.findViewById(R.id.list_menu_footer_name);
    }

    private static int giftCardRequests() {
        int count = 0;
        for (String request : StandInServer.getRequests()) {
            // Counts requests recorded for the gift card host; the trailing space keeps the match
            // to the host alone.
            count += request.startsWith("ws.example ") ? 1 : 0;
        }
        return count;
    }

    /**
     * Fails with a ClassCastException if the view is not a TextView and a NullPointerException if
     * the id is not on screen.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T launch(Intent intent) throws Exception {
        // The activity class is read from the intent's component, so the intent must be explicit;
        // the cast to T is unchecked and rests on the caller.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup() runs create, start and resume before the looper is idled.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static void awaitFinishing(final Activity activity) throws Exception {
        // Polls through Await until the activity has called finish.
        Await.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        });
    }

    static void click(View view) {
        // performClick runs the listener synchronously; idle then runs what it posted.
        view.performClick();
        idle();
    }

    static void idle() {
        // Advances the main looper's clock by 500 ms and runs every task due by then, so tasks
        // posted with shorter delays also run; longer ones stay queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
