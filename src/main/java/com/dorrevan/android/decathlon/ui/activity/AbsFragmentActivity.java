package com.dorrevan.android.decathlon.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.dorrevan.android.decathlon.R;

/**
 * Activité contenant un fragment qui permet de définir une route pour le fragment contenu.
 *
 * @see #getFragment() pour définir le comportement pour chaque fragment.
 */
public abstract class AbsFragmentActivity<T extends Fragment> extends AbsToolbarActivity {


    /**
     * S'occupe de rendre la main au fragment à la fin d'un {@link #onSaveInstanceState(Bundle)}
     */
    protected void setFragmentAfterSavedInstanceState(T fragment){

    }

    public abstract T getFragment();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_fragment;
    }

    @Override
    protected void setupUI(Bundle savedInstanceState, boolean bind) {
        super.setupUI(savedInstanceState, bind);

        // A fresh fragment is added only on first creation. After recreation the FragmentManager
        // has already restored it, so the restored instance is handed to subclasses instead of
        // adding a duplicate.
        FragmentManager fm = getSupportFragmentManager();
        // Si nous n'avons pas de bundle
        if (savedInstanceState == null){
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.replace(R.id.fragment, getFragment());
            fragmentTransaction.commit();
        } else {
            // Sinon on donne la bonne instance de fragment au sous classes
            T fragment = (T) fm.findFragmentById(R.id.fragment);
            setFragmentAfterSavedInstanceState(fragment);
        }
    }

}
