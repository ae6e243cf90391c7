/*
 * Supplies DataBindingUtil with one mapper, added in the constructor, that turns three layout ids
 * into new binding objects. Every other lookup it answers comes back empty.
 */
package androidx.databinding;

import android.view.View;

import chuanqi.youhe.qwe.R;

import flc.ast.databinding.ActivityHomeDetailsBindingImpl;
import flc.ast.databinding.FragmentCollBindingImpl;
import flc.ast.databinding.FragmentKnowBindingImpl;

/**
 * The mapper that DataBindingUtil loads, written by the Android Gradle plugin in a Gradle build:
 * maps the app's bound layouts to their bindings.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new DataBinderMapper() {
            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
                // Layout ids are matched by equality, one after another; any id other than these
                // three falls through to null.
                if (layoutId == R.layout.activity_home_details) return new ActivityHomeDetailsBindingImpl(component, view);
                if (layoutId == R.layout.fragment_coll) return new FragmentCollBindingImpl(component, view);
                if (layoutId == R.layout.fragment_know) return new FragmentKnowBindingImpl(component, view);
                return null;
            }

            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
                // Bindings built from several root views are not mapped, so this gives null for
                // every layout.
                return null;
            }

            @Override
            public int getLayoutId(String tag) {
                // Tag lookups give 0 for any tag, so no layout is found from a view's tag.
                return 0;
            }

            @Override
            public String convertBrIdToString(int id) {
                // No BR id has a name here.
                return null;
            }
        });
    }
}
