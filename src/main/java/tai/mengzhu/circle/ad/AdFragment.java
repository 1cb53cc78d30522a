package tai.mengzhu.circle.ad;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import ads.AdStandIn;

/**
 * A tab that inflates its layout, binds its views, and shows a feed ad and an interstitial;
 * onAdClosed runs once the interstitial is gone.
 */
public abstract class AdFragment extends Fragment {
    protected Context context;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getActivity is null when the fragment is detached, so context may be null outside an
        // attached view creation.
        context = getActivity();
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        // initViews runs after binding, so bound fields are already set there.
        initViews();
        return view;
    }

    protected void showAd() {
        AdStandIn.showInterstitial(getActivity(), this::onAdClosed);
    }

    protected void showFeedAd(ViewGroup container) {
        AdStandIn.showBanner(container);
    }

    protected void onAdClosed() {
    }
}
