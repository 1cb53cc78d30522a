/*
 * Hosts three tab fragments in one container, adding each once under the tags tab0, tab1 and tab2
 * and switching with show and hide instead of replace, so every fragment keeps its view. After a
 * recreation initView takes the fragments the FragmentManager restored under those tags, so none
 * is added twice. selectTab recolours the tab labels and shows only the chosen fragment; initView
 * ends by selecting tab 0.
 */
package tai.mengzhu.circle.activty;

import android.graphics.Color;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bkoo.uha.yaun.R;

import tai.mengzhu.circle.base.BaseActivity;
import tai.mengzhu.circle.fragment.ManyFrament;
import tai.mengzhu.circle.fragment.ReadFrament;
import tai.mengzhu.circle.fragment.WordFrament;

/**
 * The launcher: home, bookshelf and typing tabs, one fragment each; after a recreation the
 * fragments that the FragmentManager restored are used again.
 */
public class MainActivity extends BaseActivity {
    /**
     * New instances are made for each activity, but initView replaces any of them whose tag was
     * restored.
     */
    private final Fragment[] fragments = {new ReadFrament(), new ManyFrament(), new WordFrament()};
    private TextView[] tabs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // The label order must match the fragments array, since index i links a label, a fragment
        // and its tag.
        tabs = new TextView[]{findViewById(R.id.tab_read), findViewById(R.id.tab_many), findViewById(R.id.tab_word)};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(v -> selectTab(index));
            Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (restored != null) {
                fragments[i] = restored;
            } else {
                transaction.add(R.id.container, fragments[i], "tab" + i);
            }
        }
        // commitNow makes the adds take effect before selectTab's show and hide run on the same
        // fragments.
        transaction.commitNow();
        selectTab(0);
    }

    private void selectTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // The chosen label turns pink, the others grey.
            tabs[i].setTextColor(i == index ? Color.rgb(0xc8, 0x4c, 0x70) : Color.rgb(0x99, 0x99, 0x99));
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commitNow();
    }
}
