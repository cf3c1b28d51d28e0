package com.dorrevan.android.decathlon.ui.fragment.impl.more.wallet;

import com.dorrevan.android.decathlon.R;
import com.dorrevan.android.decathlon.ui.fragment.AbsFragment;

/**
 * Description : Fragment showing the payment cards screen
 * <p/>
 * Comments : Class implement {@link com.dorrevan.android.decathlon.ui.fragment.AbsFragment}
 */
public class PaymentCardsFragment extends AbsFragment {

    /*********************
     * Public Methods
     *********************/
    public static PaymentCardsFragment newInstance() {
        return new PaymentCardsFragment();
    }

    /*********************
     * Overriding methods
     *********************/

    @Override
    protected int getLayoutResId() {
        // This screen shows only its static layout. No data, listeners or subscriptions are wired
        // here, so everything on it comes from the layout resource.
        return R.layout.fragment_payment_cards;
    }
}
