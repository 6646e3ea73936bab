/*
 * Shows Play Billing subscription products as rows with a title, a price and a fixed description
 * text. The price is taken from the first offer's first pricing phase of each product. Tapping a
 * row reports only its adapter position to RecycleViewInterface, so the caller maps that position
 * back into the same list it passed in.
 */
package com.lorbelix.forfacebooksaver.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProductDetails;
import com.lorbelix.forfacebooksaver.Interface.RecycleViewInterface;
import com.lorbelix.forfacebooksaver.R;

import java.util.List;

public class SubscriptionsAdapter extends RecyclerView.Adapter<SubscriptionsAdapter.ProductDetailsViewHolder> {
    /**
     * Used as passed; the constructor and getItemCount call size() on it, so the list must not be
     * null.
     */
    List<ProductDetails> productDetailsList;
    Context context;
    RecycleViewInterface recycleViewInterface;
    String TAG = "Subscriptions";
    public SubscriptionsAdapter(Context context, List<ProductDetails> productDetailsList, RecycleViewInterface recycleViewInterface) {
        this.productDetailsList = productDetailsList;
        this.context = context;
        this.recycleViewInterface = recycleViewInterface;
        Log.d(TAG , "constructor "+ productDetailsList.size());
    }

    @NonNull
    @Override
    public ProductDetailsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.subscriptions_item, parent, false);
        return new ProductDetailsViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ProductDetailsViewHolder holder, int position) {
        ProductDetails productDetails = productDetailsList.get(position);
        List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetailsList = productDetails.getSubscriptionOfferDetails();
        // With a product named "Monthly" and an app name "App", the title reads "Premium Monthly
        // (App)".
        holder.title_name.setText("Premium " + productDetails.getName() + " " + "(" + context.getResources().getString(R.string.app_name)+")");
            // Only the first offer and its first pricing phase are read; other offers and later
            // phases are not shown.
            ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails = subscriptionOfferDetailsList.get(0);
            ProductDetails.PricingPhases pricingPhases = subscriptionOfferDetails.getPricingPhases();
            ProductDetails.PricingPhase pricingPhase = pricingPhases.getPricingPhaseList().get(0);
            // The formatted price is shown as Play Billing returns it, already including the
            // currency symbol.
            holder.price_name.setText(pricingPhase.getFormattedPrice());
            holder.description_name.setText("Subscription for "+productDetails.getName() + " " + "To use the application without ads, it is automatically renewed");


    }

    /**
     * Declared as an inner, non-static class so its click listener can reach the adapter's
     * recycleViewInterface.
     */
    public class ProductDetailsViewHolder extends RecyclerView.ViewHolder{
        TextView price_name, title_name, description_name ;
        public ProductDetailsViewHolder(@NonNull View itemView) {
            super(itemView);
            price_name = itemView.findViewById(R.id.product_name);
            title_name = itemView.findViewById(R.id.txt_title_name);
            description_name = itemView.findViewById(R.id.txt_description);
            // getAdapterPosition can be NO_POSITION (-1) while a row is being removed; the value
            // is forwarded unchanged.
            itemView.setOnClickListener(view -> recycleViewInterface.onItemClick(getAdapterPosition()));
        }
    }

    @Override
    public int getItemCount() {
        // Logs on every call, and RecyclerView calls this often during layout and scrolling.
        Log.d(TAG , "Returned size "+productDetailsList.size());
        return productDetailsList.size();
    }

}
