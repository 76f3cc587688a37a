/*
 * Inflates nav_graph through a NavInflater built by hand, without a NavHostFragment or
 * NavController. It then checks the root graph's start destination, the fragment class behind the
 * home destination, and the same for the nested account graph.
 */
package com.app.lulu;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavInflater;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.navigation.fragment.FragmentNavigator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The navigation graph inflates, argument types and all, and opens on its start destinations. */
@RunWith(RobolectricTestRunner.class)
public class NavGraphTest {
    @Test
    public void navGraphOpensOnStartDestination() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentManager fm = activity.getSupportFragmentManager();
        // NavInflater needs a registered navigator for every element type the XML uses, here
        // graph, fragment and dialog; inflating an element with no matching navigator throws.
        NavigatorProvider provider = new NavigatorProvider();
        provider.addNavigator(new NavGraphNavigator(provider));
        provider.addNavigator(new FragmentNavigator(activity, fm, R.id.fragmentNavHost));
        provider.addNavigator(new DialogFragmentNavigator(activity, fm));
        NavGraph graph = new NavInflater(activity, provider).inflate(R.navigation.nav_graph);
        assertEquals(R.id.homeFragment, graph.getStartDestinationId());
        assertEquals("com.app.lulu.view.ui.home.HomeFragment",
                ((FragmentNavigator.Destination) graph.findNode(R.id.homeFragment)).getClassName());
        // The cast fails if accountGraph is not a nested navigation element; findNode on the root
        // also searches nested graphs.
        NavGraph account = (NavGraph) graph.findNode(R.id.accountGraph);
        assertEquals(R.id.welcomeFragment, account.getStartDestinationId());
        assertEquals("com.app.lulu.view.ui.account.otp.OTPFragment",
                ((FragmentNavigator.Destination) account.findNode(R.id.OTPFragment)).getClassName());
    }
}
