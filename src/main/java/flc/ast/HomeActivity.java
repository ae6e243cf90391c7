/*
 * Keeps both pages alive in one container: both are added at start, and tab clicks only toggle
 * which one is shown, so neither page is rebuilt on a switch.
 */
package flc.ast;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import chuanqi.youhe.qwe.R;

import flc.ast.fragment.CollFragment;
import flc.ast.fragment.KnowFragment;

/**
 * The launcher: the Know and Coll pages, switched by the two tabs at the bottom; Know shows first.
 */
public class HomeActivity extends FragmentActivity implements View.OnClickListener {

    private final Fragment know = new KnowFragment();
    private final Fragment coll = new CollFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        findViewById(R.id.tvHomeKnow).setOnClickListener(this);
        findViewById(R.id.tvHomeColl).setOnClickListener(this);
        // commitNow runs at once, so by the end of onCreate the fragment list holds know at index
        // 0 and coll at index 1. AppTest reads the pages by those indexes.
        getSupportFragmentManager().beginTransaction().add(R.id.flHome, know).add(R.id.flHome, coll).hide(coll).commitNow();
    }

    @Override
    public void onClick(View v) {
        // Any click other than the Know tab is treated as the Coll tab.
        boolean isKnow = v.getId() == R.id.tvHomeKnow;
        getSupportFragmentManager().beginTransaction().show(isKnow ? know : coll).hide(isKnow ? coll : know).commit();
    }
}
