/*
 * Shows restore-purchase help text in English and Spanish, each with an underlined HTML part, and
 * makes both text views post an email action through EmailHelpClickListener when tapped.
 * onCreateView finds and fills the two views; onActivityCreated runs after it and attaches the
 * listeners, so the fields are already set there.
 */
package app.screens;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.root.moko.R;

import views.DrMokouTextView;

public class RestorePurchaseHelpFragment extends TitledFragment {

	public DrMokouTextView emailLink, emailLinkSpanish;

	public RestorePurchaseHelpFragment() {
		// Required empty public constructor
	}

	@Override
	public final void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		emailLink.setOnClickListener(new EmailHelpClickListener(0));
		emailLinkSpanish.setOnClickListener(new EmailHelpClickListener(1));
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View view = inflater.inflate(R.layout.fragment_restore_purchase_help,
				container, false);
		emailLink = (DrMokouTextView) view
				.findViewById(R.id.txt_restore_purchase_help_link);
		emailLinkSpanish = (DrMokouTextView) view
				.findViewById(R.id.txt_restore_purchase_help_link_spanish);

		// Html.fromHtml turns the u tag into underline styling instead of showing it as text.
		emailLink.setText(Html
				.fromHtml("If you need any more help please "
						+ "<u>contact us here</u>"
						+ " and include the email address associated with your purchase"));
		emailLinkSpanish
				.setText(Html
						.fromHtml("Si necesita más ayuda, póngase en contacto con nosotros aquí <u>mailto</u>"
                                + " e incluya la dirección de correo electrónico asociada con su compra."));

		return view;
	}

	@Override
	public final String getTitle() {
		// Returns null while the fragment is not attached to an activity.
		if (getActivity() == null) {
			return null;
		}
		return "Restore Purchase Help";
	}

}
