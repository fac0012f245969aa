/* Stand-in: the obfuscated name of androidx's FragmentStatePagerAdapter, whose decompiled copy is app.learn.FragmentStateAdapter. */
package c;

import androidx.fragment.app.m0_2;

import app.learn.FragmentStateAdapter;

public final class i extends FragmentStateAdapter {
    public i(m0_2 fragmentManager) {
        super(fragmentManager);
    }
}
