/*
 * Supplies a ViewPager with fragments taken from a list, adding each one to the FragmentManager
 * under a tag built from the pager's view id and the page position. ViewPager calls startUpdate,
 * then instantiateItem and destroyItem, then finishUpdate. The middle calls queue work on one
 * shared curTransaction that is opened lazily, and finishUpdate commits it immediately. Pages that
 * leave the pager are detached rather than removed, so the same tag later finds the fragment and
 * reattaches it. currentPrimaryItem tracks the one page whose menu and user-visible hint are on.
 */
package app.learn;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import app.quiz.FragmentTransactionBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FragmentListPagerAdapter extends PagerAdapter {
   public List fragments;
   public final FragmentManager fragmentManager;
   public boolean isExecuting;
   public FragmentTransaction curTransaction = null;
   public Fragment currentPrimaryItem = null;

   public FragmentListPagerAdapter(FragmentManager fragmentManager) {
      this.fragmentManager = fragmentManager;
   }

   @Override
   public final void destroyItem(ViewGroup container, int position, Object object) {
      Fragment fragment = (Fragment)object;
      if(this.curTransaction == null) {
         FragmentManager manager = this.fragmentManager;
         this.curTransaction = FragmentTransactionBuilder.begin(manager, null);
      }

      FragmentTransaction transaction = this.curTransaction;
      FragmentManager attachedManager = fragment.getFragmentManager();
      // A fragment held by another manager cannot be detached through this manager's transaction.
      // A fragment with no manager passes this check.
      if(attachedManager != null && attachedManager != this.fragmentManager) {
         throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment "
               + fragment.toString() + " is already attached to a FragmentManager.");
      }

      // operation 6 detaches the fragment
      transaction.detach(fragment);
      // Clearing the reference makes setPrimaryItem treat the fragment as new if it comes back.
      if(fragment.equals(this.currentPrimaryItem)) {
         this.currentPrimaryItem = null;
      }

   }

   @Override
   public final void finishUpdate(ViewGroup container) {
      FragmentTransaction transaction = this.curTransaction;
      if(transaction != null) {
         // isExecuting stops a nested finishUpdate, triggered while the commit runs, from
         // committing the same transaction again. The finally block resets the flag even if the
         // commit throws.
         if(!this.isExecuting) {
            try {
               this.isExecuting = true;
               FragmentManager manager = this.fragmentManager;
               // The commit is skipped when the manager is destroyed. curTransaction is still
               // cleared, so the next update opens a fresh transaction.
               if(!manager.isDestroyed()) {
                  transaction.commitNowAllowingStateLoss();
               }
            } finally {
               this.isExecuting = false;
            }
         }

         this.curTransaction = null;
      }

   }

   @Override
   public final int getCount() {
      List fragments = this.fragments;
      int count;
      // A null list gives zero pages, so the pager shows nothing until setFragments runs.
      if(fragments == null) {
         count = 0;
      } else {
         count = fragments.size();
      }

      return count;
   }

   @Override
   public final Object instantiateItem(ViewGroup container, int position) {
      FragmentTransaction transaction = this.curTransaction;
      FragmentManager manager = this.fragmentManager;
      if(transaction == null) {
         this.curTransaction = FragmentTransactionBuilder.begin(manager, null);
      }

      long itemId = position;
      // The tag uses the container's id and the position. For example, container id 2131 and
      // position 3 give "android:switcher:2131:3", so a pager with a different id never finds
      // these fragments.
      Fragment fragment = manager.findFragmentByTag("android:switcher:" + container.getId() + ":" + itemId);
      if(fragment != null) {
         // operation 7 re-attaches the existing fragment
         this.curTransaction.attach(fragment);
      } else {
         // fragments must hold an entry at this position, or get throws.
         fragment = (Fragment)this.fragments.get(position);
         this.curTransaction.add(container.getId(), fragment, "android:switcher:" + container.getId() + ":" + itemId);
      }

      // New or reattached pages start with menu and hint off until setPrimaryItem chooses them.
      if(fragment != this.currentPrimaryItem) {
         fragment.setMenuVisibility(false);
         fragment.setUserVisibleHint(false);
      }

      return fragment;
   }

   @Override
   public final boolean isViewFromObject(View view, Object object) {
      boolean matches;
      // Compares by identity with the fragment's root view.
      if(((Fragment)object).getView() == view) {
         matches = true;
      } else {
         matches = false;
      }

      return matches;
   }

   @Override
   public final void restoreState(Parcelable state, ClassLoader loader) {
   }

   @Override
   public final Parcelable saveState() {
      return null;
   }

   @Override
   public final void setPrimaryItem(ViewGroup container, int position, Object object) {
      Fragment fragment = (Fragment)object;
      Fragment current = this.currentPrimaryItem;
      // Turns the previous page's menu and hint off, then turns the new page's on. Nothing changes
      // when the same fragment is passed again.
      if(fragment != current) {
         if(current != null) {
            current.setMenuVisibility(false);
            this.currentPrimaryItem.setUserVisibleHint(false);
         }

         fragment.setMenuVisibility(true);
         fragment.setUserVisibleHint(true);
         this.currentPrimaryItem = fragment;
      }

   }

   @Override
   public final void startUpdate(ViewGroup container) {
      // -1 is View.NO_ID; the fragment tags need a real container id.
      if(container.getId() == -1) {
         throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
      }
   }

   /**
    * The first call adopts the caller's list itself, and later calls copy into the held list. The
    * copy is taken before clear so that passing the list already held, which clear would empty,
    * still keeps its items. notifyDataSetChanged then makes the pager re-read getCount.
    */
   public final void setFragments(List fragments) {
      if(this.fragments == null) {
         this.fragments = fragments;
      } else {
         fragments = new ArrayList(fragments);
         this.fragments.clear();
         this.fragments.addAll(fragments);
      }

     notifyDataSetChanged();
   }
}
