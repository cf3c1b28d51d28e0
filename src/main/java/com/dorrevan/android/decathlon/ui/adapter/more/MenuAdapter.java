/*
 * Drives a RecyclerView list built from three Realm menu queries plus account data. Rows come in a
 * fixed order: a profile card at position 0 with name, fidelity points, e-vouchers and gift cards;
 * then each non-empty section as a title row followed by its items; then a sign-in or logout row
 * at the end. getItemCount and getItemViewType derive that order from the section sizes, and
 * onBindViewHolder repeats the same arithmetic to map a position back to a section and index, so
 * all three must change together. Menu rows carry their Menu as the view tag, which
 * clickMenuManager reads to choose the screen to open.
 */
package com.dorrevan.android.decathlon.ui.adapter.more;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torrodex.decathlonservices.data.osmose.realm.EchequePivotDTO;
import com.torrodex.decathlonservices.data.osmose.realm.Menu;
import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.data.factory.MyDktInfoDataFactory;
import com.dorrevan.android.decathlon.data.query.ConfigQuery;
import com.dorrevan.android.decathlon.data.query.GiftCardQuery;
import com.dorrevan.android.decathlon.data.query.MenuQuery;
import com.dorrevan.android.decathlon.data.query.MyDktInfoDataQuery;
import com.dorrevan.android.decathlon.ui.activity.impl.account.SignInActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.country.CountryChooserActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.more.EditProfileActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.more.FidelityCardActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.more.HistoricActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.more.InfosActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.more.WalletActivity;
import com.dorrevan.android.decathlon.ui.activity.impl.webview.WebViewActivity;
import com.dorrevan.android.decathlon.ui.widget.AlertDialogDecathlon;
import com.dorrevan.android.decathlon.ui.widget.CircularSeekBar;
import com.dorrevan.android.decathlon.utils.AnalyticsUtils;
import com.dorrevan.android.decathlon.utils.LocaleUtils;
import com.dorrevan.android.decathlon.utils.SharedPreferencesUtils;
import com.dorrevan.android.decathlon.utils.StringUtils;
import com.dorrevan.android.decathlon.utils.price.Currency;

import io.realm.Realm;
import io.realm.RealmResults;

public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType; HEADER's value 0 is also compared against the
     * position there to detect the profile card row.
     */
    public static final int HEADER = 0;
    public static final int MENU = 1;
    public static final int FOOTER_BUTTON_VIEW = 2;
    public static final int HEADER_CARDS_VIEW = 3;

    /**
     * Context used for resources, colours and for starting every activity launched from the list.
     */
    private Context mContext;
    /**
     * Realm instance supplied by the caller; every bind reads user, fidelity, voucher, gift card
     * and config data from it, and logout passes it to disconnectUser and clearUserCookies.
     */
    private Realm mRealm;
    /**
     * The three section result sets are queried once in the constructor; their sizes drive every
     * position computed below.
     */
    private RealmResults<Menu> mMenuDecat;
    private RealmResults<Menu> mMenuMore;
    private RealmResults<Menu> mMenuFeedback;
    /**
     * Number of non-empty sections, from 0 to 3, which equals the number of section title rows.
     */
    private int mHeadersNumber;
    /**
     * Right-hand chevron drawable loaded once and shared by every menu row.
     */
    private Drawable mDraw;

    public MenuAdapter(Context context, Realm realm) {
        mContext = context;
        mRealm = realm;
        mMenuDecat = MenuQuery.findMenuDecat(realm);
        mMenuMore = MenuQuery.findMenuMore(realm);
        mMenuFeedback = MenuQuery.findMenuFeedback(realm);
        // Each Math.min(1, size) adds 1 for a non-empty section and 0 for an empty one; e.g. sizes
        // 3, 2 and 0 give 2 title rows.
        mHeadersNumber = Math.min(1, mMenuDecat.size()) + Math.min(1, mMenuMore.size()) + Math.min(1, mMenuFeedback.size());
        mDraw = ContextCompat.getDrawable(mContext, R.drawable.ic_right_m_gray);
    }

    /**
     * Builds one holder per view type; any unrecognised type falls back to a plain menu row with
     * the same click routing as MENU.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // create a new view
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v;
        switch (viewType) {
            case HEADER_CARDS_VIEW:
                v = inflater.inflate(R.layout.list_cards_menu, parent, false);
                holder = new HeaderCardsViewHolder(v);
                break;
            case HEADER:
                // Section titles use no layout file: the TextView itself is the item view, styled
                // here and padded on the left, top and bottom from dimension resources.
                TextView textView = new TextView(parent.getContext());
                StringUtils.setTextAppearance(textView, parent.getContext(), R.style.TitleStyle);
                int marginTop = mContext.getResources().getDimensionPixelSize(R.dimen.margin_30);
                int marginLeft = mContext.getResources().getDimensionPixelSize(R.dimen.margin_16);
                int marginBottom = mContext.getResources().getDimensionPixelSize(R.dimen.margin_19);
                textView.setPadding(marginLeft, marginTop, 0, marginBottom);
                holder = new HeaderViewHolder(textView);
                break;
            case MENU:
                v = inflater.inflate(R.layout.list_item_menu, parent, false);
                // Clicks on the row name go to clickMenuManager, which relies on the Menu tag set
                // during binding.
                holder = new ViewHolder(v, new ViewHolderClick() {
                    @Override
                    public void onViewClick(View view) {
                        clickMenuManager(view);
                    }
                });
                break;
            case FOOTER_BUTTON_VIEW:
                v = inflater.inflate(R.layout.list_item_menu_footer, parent, false);
                holder = new FooterViewViewHolder(v, new FooterViewHolderClick() {
                    @Override
                    public void onFooterViewClick(View view) {
                        // The connection state is read when the footer is clicked, not when it was
                        // bound, so the chosen action follows the current stored state.
                        if(MyDktInfoDataQuery.isUserConnected(mRealm)) {
                            //display the logout confirmation dialog
                            final AlertDialogDecathlon dialogDecathlon = new AlertDialogDecathlon(mContext);
                            dialogDecathlon.setTitle(R.string.generic_logout_title);
                            dialogDecathlon.setMessage(R.string.generic_logout_message);

                            dialogDecathlon.setPositiveButtonListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The positive button clears the stored card number,
                                    // disconnects the user in Realm, clears the user cookies and
                                    // then removes every WebView cookie through CookieManager,
                                    // after creating the CookieSyncManager instance.
                                    SharedPreferencesUtils.setCardNumber(mContext, null);
                                    MyDktInfoDataFactory.disconnectUser(mRealm);
                                    LocaleUtils.clearUserCookies(mRealm, mContext);
                                    CookieSyncManager.createInstance(mContext);
                                    CookieManager cookieManager = CookieManager.getInstance();
                                    cookieManager.removeAllCookie();
                                    //dismiss the current alertDialog
                                    dialogDecathlon.dismiss();
                                    // Rebinding all rows after logout turns the footer back into a
                                    // sign-in button and refreshes the profile card from the
                                    // updated Realm data.
                                    notifyDataSetChanged();
                                }
                            });
                            dialogDecathlon.show();
                        } else {
                            //start sign in
                            mContext.startActivity(SignInActivity.newIntent(mContext,false));
                        }
                    }
                });
                break;
            default:
                v = inflater.inflate(R.layout.list_item_menu, parent, false);
                holder = new ViewHolder(v, new ViewHolderClick() {
                    @Override
                    public void onViewClick(View view) {
                        clickMenuManager(view);
                    }
                });
                break;
        }
        return holder;
    }

    /**
     * Dispatches on getItemViewType, so binding follows exactly the row order computed there;
     * every cast below depends on onCreateViewHolder having built the matching holder class for
     * that view type.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The profile card is re-read from Realm on every bind, so each figure reflects the
        // currently stored data rather than a cached copy.
        if (getItemViewType(position) == HEADER_CARDS_VIEW) {
            //instantiate a currency object for price treatment
            Currency currency = Currency.getInstance();
            //Fidelity point
            if (ConfigQuery.getNbMaxFidPoints(mRealm) == 0) {
                ((HeaderCardsViewHolder) holder).mScroll.setVisibility(View.GONE);
            }
            // The full name is shown only when the identity and both its first and last names are
            // present; otherwise the whole name layout, edit link included, is hidden.
            if (MyDktInfoDataQuery.getIdentiteUser(mRealm) != null && MyDktInfoDataQuery.getIdentiteUser(mRealm).getPrenom() != null && MyDktInfoDataQuery.getIdentiteUser(mRealm).getNom() != null) {
                //set name
                ((HeaderCardsViewHolder) holder).mName.setText(MyDktInfoDataQuery.getIdentiteUser(mRealm).getPrenom() + " " + MyDktInfoDataQuery.getIdentiteUser(mRealm).getNom());
                //edit
                ((HeaderCardsViewHolder) holder).mEditProfil.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.startActivity(EditProfileActivity.launchActivity(mContext));
                    }
                });
                //set name layout visible
                ((HeaderCardsViewHolder) holder).mNameLayout.setVisibility(View.VISIBLE);
            } else {
                //set name layout gone
                ((HeaderCardsViewHolder) holder).mNameLayout.setVisibility(View.GONE);
            }
            // Both values are final and assigned in each branch below; they feed the progress ring
            // and the received and remaining point texts.
            final int max;
            final int pts;
            ((HeaderCardsViewHolder) holder).mFidelityProgress.setIsTouchEnabled(false);
            // A balance of -1 is handled like missing fidelity data: the ring shows 0 of 0 and the
            // card is styled grey.
            if (MyDktInfoDataQuery.getFidelity(mRealm) != null && MyDktInfoDataQuery.getFidelity(mRealm).getSoldePoint() != -1) {
                // e.g. a scale of 300 and a balance of 120 give a ring at 120 of 300, a received
                // text of 120 and a remaining text of 300 - 120 = 180.
                max = MyDktInfoDataQuery.getFidelity(mRealm).getBaremePoint();
                pts = MyDktInfoDataQuery.getFidelity(mRealm).getSoldePoint();
                ((HeaderCardsViewHolder) holder).mFidelityProgress.setMax(max);
                ((HeaderCardsViewHolder) holder).mFidelityProgress.setProgress(pts);
                ((HeaderCardsViewHolder) holder).mFidelityPoint.setText(String.valueOf(pts));
                ((HeaderCardsViewHolder) holder).mFidelityTitle.setTextColor(ContextCompat.getColor(mContext, R.color.text_grey_level_three));
                ((HeaderCardsViewHolder) holder).mFidelityBG.setBackgroundResource(R.drawable.shape_circle_blue);
            } else {
                // With no data both values are 0, so the remaining text shows 0 as well.
                max = 0;
                pts = 0;
                ((HeaderCardsViewHolder) holder).mFidelityPoint.setText(String.valueOf(pts));
                ((HeaderCardsViewHolder) holder).mFidelityProgress.setProgress(pts);
                ((HeaderCardsViewHolder) holder).mFidelityProgress.setMax(max);
                ((HeaderCardsViewHolder) holder).mFidelityTitle.setTextColor(ContextCompat.getColor(mContext, R.color.text_grey_level_one));
                ((HeaderCardsViewHolder) holder).mFidelityBG.setBackgroundResource(R.drawable.shape_circle_grey);
            }

            ((HeaderCardsViewHolder) holder).mReceived.setText(mContext.getResources().getString(R.string.mydecathlon_account_you_received_label) + " " + String.valueOf(pts));
            ((HeaderCardsViewHolder) holder).mOnly.setText(mContext.getResources().getString(R.string.mydecathlon_account_only_label) + " " + String.valueOf(max - pts) + " " +
                    mContext.getResources().getString(R.string.mydecathlon_account_points_left_to_get_a_voucher_label));

            //EVouchers
            int vouchersTotal = 0;
            ((HeaderCardsViewHolder) holder).mVouchersNumber.setText(String.valueOf(MyDktInfoDataQuery.getActiveEVouchers(mRealm) != null ? MyDktInfoDataQuery.getActiveEVouchers(mRealm).size() : 0));
            // Active vouchers are summed by amount; e.g. two vouchers of 10 and 15 show a count of
            // 2 and a total of 25 followed by the currency icon, while none shows 0 with grey,
            // inactive styling.
            if (MyDktInfoDataQuery.getActiveEVouchers(mRealm) != null && MyDktInfoDataQuery.getActiveEVouchers(mRealm).size() > 0) {
                for (EchequePivotDTO cheque : MyDktInfoDataQuery.getActiveEVouchers(mRealm)) {
                    vouchersTotal += cheque.getMontant();
                }
                ((HeaderCardsViewHolder) holder).mVouchersNumber.setTextColor(ContextCompat.getColor(mContext, android.R.color.white));
                ((HeaderCardsViewHolder) holder).mVouchersNumber.setBackgroundResource(R.drawable.shape_circle_blue);
                ((HeaderCardsViewHolder) holder).mVouchersTitle.setTextColor(ContextCompat.getColor(mContext, R.color.text_grey_level_three));
                ((HeaderCardsViewHolder) holder).mVouchersTotal.setText(String.valueOf(vouchersTotal) + currency.getIcon());
                ((HeaderCardsViewHolder) holder).mVouchersImage.setImageResource(R.drawable.voucher_m_active);
            } else {
                ((HeaderCardsViewHolder) holder).mVouchersTotal.setText(String.valueOf(vouchersTotal) + currency.getIcon());
                ((HeaderCardsViewHolder) holder).mVouchersTitle.setTextColor(ContextCompat.getColor(mContext, R.color.text_grey_level_one));
                ((HeaderCardsViewHolder) holder).mVouchersNumber.setTextColor(ContextCompat.getColor(mContext, R.color.text_grey_level_one));
                ((HeaderCardsViewHolder) holder).mVouchersNumber.setBackgroundResource(R.drawable.shape_circle_light_grey);
                ((HeaderCardsViewHolder) holder).mVouchersImage.setImageResource(R.drawable.voucher_m_inactive);
            }
            //setting the title to multiple
            if (MyDktInfoDataQuery.getActiveEVouchers(mRealm) != null && MyDktInfoDataQuery.getActiveEVouchers(mRealm).size() > 1) {
                ((HeaderCardsViewHolder) holder).mVouchersTitle.setText(R.string.more_home_evouchers_title);
            }

            // The card count drives the active styling and the plural title, while the shown total
            // comes from GiftCardQuery.findAllAmount formatted as a price by Currency.
            long giftCardsNumber = GiftCardQuery.findCardNumber(mRealm);
            ((HeaderCardsViewHolder) holder).mGiftTotal.setText(Currency.getInstance().getFinalSpannablePrice(GiftCardQuery.findAllAmount(mRealm)));
            ((HeaderCardsViewHolder) holder).mGiftTitleNumber.setText(String.valueOf(giftCardsNumber));
            // In the active state the image is tinted blue and setBackgroundColor(0) makes its
            // background fully transparent.
            if (giftCardsNumber > 0) {
                ((HeaderCardsViewHolder) holder).mGiftTitle.setTextColor(ContextCompat.getColor(mContext, R.color.text_grey_level_three));
                ((HeaderCardsViewHolder) holder).mGiftTitleNumber.setTextColor(ContextCompat.getColor(mContext, android.R.color.white));
                ((HeaderCardsViewHolder) holder).mGiftTitleNumber.setBackgroundResource(R.drawable.shape_circle_blue);
                ((HeaderCardsViewHolder) holder).mGiftImage.setColorFilter(ContextCompat.getColor(mContext, R.color.standard_blue_color));
                ((HeaderCardsViewHolder) holder).mGiftImage.setBackgroundColor(0);
            } else {
                ((HeaderCardsViewHolder) holder).mGiftImage.setColorFilter(ContextCompat.getColor(mContext, R.color.text_grey_level_one));
                ((HeaderCardsViewHolder) holder).mGiftTitle.setTextColor(ContextCompat.getColor(mContext, R.color.text_grey_level_one));
                ((HeaderCardsViewHolder) holder).mGiftTitleNumber.setTextColor(ContextCompat.getColor(mContext, R.color.text_grey_level_one));
                ((HeaderCardsViewHolder) holder).mGiftTitleNumber.setBackgroundResource(R.drawable.shape_circle_light_grey);
            }
            // The plural title is applied only for two or more cards.
            if (giftCardsNumber > 1) {
                ((HeaderCardsViewHolder) holder).mGiftTitle.setText(R.string.giftcards_title);
            }

            //gift header visibility
            boolean shouldDisplayWalletGiftCard = ConfigQuery.shouldDisplayWalletGiftCard(mRealm);
            ((HeaderCardsViewHolder) holder).mGiftHeader.setVisibility(shouldDisplayWalletGiftCard ? View.VISIBLE : View.GONE);

            //events handler for voucher and gift card headers
            ((HeaderCardsViewHolder) holder).mGiftHeader.setOnClickListener(new View.OnClickListener() {
                // Tapping the gift card header opens the wallet on its gift cards tab; the voucher
                // header below does the same for the vouchers tab.
                @Override
                public void onClick(View v) {
                    mContext.startActivity(WalletActivity.newIntent(mContext, WalletActivity.WALLET_TAB.GIFTCARDS));
                }
            });


            //voucher header visibility
            boolean shouldDisplayWalletVouchers = ConfigQuery.shouldDisplayWalletVouchers(mRealm);
            ((HeaderCardsViewHolder) holder).mVouchersHeader.setVisibility(shouldDisplayWalletVouchers ? View.VISIBLE : View.GONE);

            ((HeaderCardsViewHolder) holder).mVouchersHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(WalletActivity.newIntent(mContext, WalletActivity.WALLET_TAB.VOUCHERS));
                }
            });

        } else if (getItemViewType(position) == HEADER) {
            // Title rows are told apart by position: 1 is the mMenuDecat title when that section
            // has items, the mMenuMore title follows that section's title and items, and any other
            // title row is taken as feedback; e.g. with sizes 3, 2 and 1 the titles sit at 1, 5
            // and 8.
            if (mMenuDecat.size() > 0 && position == 1) {
                ((HeaderViewHolder) holder).mTitle.setText(R.string.menu_my_decathlon);
            } else if (mMenuMore.size() > 0 && position == ((mMenuDecat.size() > 0 ? 1 : 0) + mMenuDecat.size() + 1)) {
                ((HeaderViewHolder) holder).mTitle.setText(R.string.menu_more);
            } else if (mMenuFeedback.size() > 0) {
                ((HeaderViewHolder) holder).mTitle.setText(R.string.menu_feedbacks);
            }
        } else if (getItemViewType(position) == MENU) {
            ((ViewHolder) holder).mName.setCompoundDrawablesWithIntrinsicBounds(null, null, mDraw, null);

            // With a non-empty mMenuDecat of size D, its items fill positions 2 to D + 1 after the
            // card row and its title; e.g. D = 3 covers positions 2, 3 and 4, mapping to indices
            // 0, 1 and 2. With D = 0 the bound is 0, so no menu row falls here.
            if (position <= mMenuDecat.size() + Math.min(mMenuDecat.size(), 1)) {
                Menu menu = mMenuDecat.get(position - (Math.min(mMenuDecat.size(), 1) + 1));
                ((ViewHolder) holder).mName.setText(menu.getTitle().toUpperCase());
                ((ViewHolder) holder).mName.setTag(menu);
                // The left icon is resolved by resource name, "ic_" plus the entry's logo, in the
                // app package; position - 2 equals the index above whenever this branch runs,
                // since it needs a non-empty section.
                int id = mContext.getResources().getIdentifier("ic_" + mMenuDecat.get(position - 2).getLogo(), "drawable", mContext.getPackageName());
                ((ViewHolder) holder).mName.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, id), null, mDraw, null);
                // These entries keep their titles upper-cased and use a different text style from
                // the other two sections.
                StringUtils.setTextAppearance(((ViewHolder) holder).mName, mContext, R.style.LowerNavigationItemStyle);
            } else if (position <= mMenuDecat.size() + mMenuMore.size() + Math.min(mMenuDecat.size(), 1) + Math.min(mMenuMore.size(), 1)) {
                // mMenuMore items follow the card row, the mMenuDecat block and both present
                // titles; with sizes 3 and 2, positions 6 and 7 give 6 - 3 - 3 = 0 and 1.
                Menu menu = mMenuMore.get(position - mMenuDecat.size() - (Math.min(mMenuDecat.size(), 1) + Math.min(mMenuMore.size(), 1) + 1));
                ((ViewHolder) holder).mName.setText(menu.getTitle());
                ((ViewHolder) holder).mName.setTag(menu);
                StringUtils.setTextAppearance(((ViewHolder) holder).mName, mContext, R.style.ServiceItemStyle);
            } else if (position <= mMenuDecat.size() + mMenuMore.size() + mMenuFeedback.size() + (mHeadersNumber + 1)) {
                // Feedback items skip the card row and every title row, hence the offset
                // mHeadersNumber + 1; with sizes 3, 2 and 1 and three titles, position 9 gives 9 -
                // 3 - 2 - 4 = 0.
                Menu menu = mMenuFeedback.get(position - mMenuDecat.size() - mMenuMore.size() - (mHeadersNumber + 1));
                ((ViewHolder) holder).mName.setText(menu.getTitle());
                ((ViewHolder) holder).mName.setTag(menu);
                StringUtils.setTextAppearance(((ViewHolder) holder).mName, mContext, R.style.ServiceItemStyle);
            }
        } else {
            // Label and icon follow the connection state at bind time: the logout text with its
            // icon when connected, the sign-in text with no icon otherwise.
            if(MyDktInfoDataQuery.isUserConnected(mRealm)) {
                ((FooterViewViewHolder) holder).mFootLayoutButton.setText(R.string.mydecathlon_account_logout_label);
                ((FooterViewViewHolder) holder).mFootLayoutButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_logout, 0, 0, 0);
            }else {
                ((FooterViewViewHolder) holder).mFootLayoutButton.setText(R.string.generic_login_button);
                ((FooterViewViewHolder) holder).mFootLayoutButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
    }

    @Override
    public int getItemCount() {
        // One card row and one footer row surround every item and one title per non-empty section;
        // e.g. sizes 3, 2 and 1 give 3 + 2 + 1 + 3 + 2 = 11 rows, and with all sections empty the
        // list still holds 2.
        return mMenuDecat.size() + mMenuMore.size() + mMenuFeedback.size() + mHeadersNumber + 2;
    }

    @Override
    public int getItemViewType(int position) {
        int type = 0;
        // The footer test runs first, so with no menu items position 1 is the footer, not a title.
        if (position == getItemCount() - 1) {
            type = FOOTER_BUTTON_VIEW;
        } else if (position == HEADER) {
            type = HEADER_CARDS_VIEW;
        } else {
            int tmp = 0;
            // The feedback title comes after the card row plus each non-empty earlier section's
            // title and items; with sizes 3, 2 and 1 it lands at 4 + 3 + 1 = 8, and with both
            // earlier sections empty at 1.
            if (mMenuFeedback.size() > 0 && position == tmp + (mMenuDecat.size() > 0 ? mMenuDecat.size() + 1 : 0) + (mMenuMore.size() > 0 ? mMenuMore.size() + 1 : 0) + 1)
                type = HEADER;
            else if (position == 1) { // my decathlon
                // Whenever any section has items, position 1 holds the title of the first
                // non-empty section.
                type = HEADER;
            } else if (position == ++tmp + (mMenuDecat.size() > 0 ? mMenuDecat.size() + 1 : 0)) { // more
                type = HEADER;
            } else {
                type = MENU;
            }
        }
        return type;
    }

    /**
     * Reads the Menu stored as the row's tag during binding; entries whose webview flag is 1 open
     * their URL path in a WebView screen, the others are dispatched on their param string, and a
     * param matching no case opens nothing.
     */
    private void clickMenuManager(View view) {
        Menu tmpMenu = (Menu) view.getTag();
        if (tmpMenu.getWebview() == 1) {
            Intent intent = WebViewActivity.newIntent(mContext, tmpMenu.getTitle(), tmpMenu.getUrlPath(), false);
            mContext.startActivity(intent);
        } else {
            switch (tmpMenu.getParam()) {
                case "Fidelity":
                    view.getContext().startActivity(FidelityCardActivity.newIntent(view.getContext(), tmpMenu.getTitle()));

                    break;
                case "Historical":
                    mContext.startActivity(HistoricActivity.newIntent(mContext));
                    break;
                case "Infos":
                    mContext.startActivity(InfosActivity.newIntent(mContext));
                    break;
                case "Wallet":
                    mContext.startActivity(WalletActivity.newIntent(mContext, WalletActivity.WALLET_TAB.PAYMENT_CARD));
                    break;
                case "Purchases":
                    AnalyticsUtils.purchaseHistory();
                    // Opens a separate default Realm instance only to read the language and
                    // country, and closes it once the URL string is built and before the activity
                    // starts.
                    Realm realm = Realm.getDefaultInstance();

                    final String urlPurchaseHistorical = "https://mobile.example/backofficemobile-server-mvc/service/mydkt?withMessageHandler&lang="
                            + ConfigQuery.findLanguage(realm) + "&country=" + ConfigQuery.findCountry(realm) + "&page=voirAchat&getJson=0";
                    realm.close();
                    mContext.startActivity(WebViewActivity.newIntent(mContext,
                            mContext.getString(R.string.decathlon_home_my_orders_title), urlPurchaseHistorical, false));
                    break;
                case "Country":
                    Intent intent = CountryChooserActivity.newIntent(mContext, null, false);
                    mContext.startActivity(intent);
                    break;
            }
        }
    }
    /**
     * Menu row holder: only the name TextView takes clicks, each forwarded to the listener the
     * adapter passes in.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.list_menu_name)
        protected TextView mName;

        public ViewHolderClick mListener;

        public ViewHolder(View v, ViewHolderClick listener) {
            super(v);
            // ButterKnife.bind must run before mName is used, because the generated binder is what
            // assigns that field.
            ButterKnife.bind(this, v);
            mListener = listener;
            mName.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            mListener.onViewClick(v);
        }
    }

    /**
     * Footer row holder: the whole item view takes clicks, not only its label.
     */
    public static class FooterViewViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.list_menu_footer_name)
        protected TextView mFootLayoutButton;

        private View mView;
        public FooterViewHolderClick mFootListener;

        public FooterViewViewHolder(View v, FooterViewHolderClick listener) {
            super(v);
            ButterKnife.bind(this, v);
            mView = v;
            mFootListener = listener;
            v.setOnClickListener(this);
        }

        /**
         * Collapses the entire footer row.
         */
        public void hide() {
            mView.setVisibility(View.GONE);
        }

        @Override
        public void onClick(View v) {
            mFootListener.onFooterViewClick(v);
        }
    }
    /**
     * Title row holder whose item view is itself the title TextView built in onCreateViewHolder.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        protected TextView mTitle;

        public HeaderViewHolder(TextView itemView) {
            super(itemView);
            this.mTitle = itemView;
        }
    }



    /**
     * Profile card holder; its fields are package-private so the generated binder in this package
     * can assign them, and the adapter writes to them directly on every bind.
     */
    public static class HeaderCardsViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.fragment_menu_header_name)
        TextView mName;

        @Bind(R.id.fragment_menu_header_name_layout)
        LinearLayout mNameLayout;

        @Bind(R.id.fragment_menu_header_edit)
        TextView mEditProfil;

        @Bind(R.id.fragment_menu_fidelity_title)
        TextView mFidelityTitle;

        @Bind(R.id.fragment_menu_fidelity_progress)
        CircularSeekBar mFidelityProgress;

        @Bind(R.id.fragment_menu_fidelity_point)
        TextView mFidelityPoint;

        @Bind(R.id.fragment_menu_fidelity_bg)
        LinearLayout mFidelityBG;

        @Bind(R.id.fragment_menu_vouchers_title)
        TextView mVouchersTitle;

        @Bind(R.id.fragment_menu_vouchers_number)
        TextView mVouchersNumber;

        @Bind(R.id.fragment_menu_vouchers_image)
        ImageView mVouchersImage;

        @Bind(R.id.fragment_menu_vouchers_total)
        TextView mVouchersTotal;

        @Bind(R.id.fragment_menu_gift_title_number)
        TextView mGiftTitleNumber;

        @Bind(R.id.fragment_menu_gift_image)
        ImageView mGiftImage;

        @Bind(R.id.fragment_menu_gift_title)
        TextView mGiftTitle;

        @Bind(R.id.fragment_menu_gift_total)
        TextView mGiftTotal;

        @Bind(R.id.more_menu_header_vouchers)
        View mVouchersHeader;

        @Bind(R.id.more_menu_header_giftcard)
        View mGiftHeader;

        @Bind(R.id.fragment_menu_you_received)
        TextView mReceived;

        @Bind(R.id.fragment_menu_horizontal_scrollview)
        ScrollView mScroll;

        @Bind(R.id.fragment_menu_only)
        TextView mOnly;


        public HeaderCardsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback the adapter gives each footer holder, so that sign-in and logout handling stays in
     * the adapter, which owns the Realm and the Context.
     */
    public interface FooterViewHolderClick {
        void onFooterViewClick(View view);
    }

    /**
     * Callback the adapter gives each menu row holder, so that navigation stays in
     * clickMenuManager.
     */
    public interface ViewHolderClick {
        void onViewClick(View view);
    }
}
