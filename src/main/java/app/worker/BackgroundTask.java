package app.worker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.google.android.gms.internal.measurement.x4_2;
import com.google.android.gms.internal.play_billing.p_2;
import com.google.android.gms.internal.play_billing.z_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

import measurement.MeasurementSource;
import transport.TransportClient;

public final class BackgroundTask implements Callable
{

    public final int mode;
    public final Object target;

    public BackgroundTask(View view)
    {
        super();
        mode = 2;
        target = new WeakReference(view);
    }

    public BackgroundTask(Object obj, int i)
    {
        super();
        mode = i;
        target = obj;
    }

    /**
     * Updates the client and, if it can send, flushes its pending work.
     */
    private void finishPending() throws IOException {
        synchronized (((TransportClient) target))
        {
            if (((TransportClient) target).connection != null)
            {
                ((TransportClient) target).update();
                if (((TransportClient) target).canSend())
                {
                    ((TransportClient) target).sendPending();
                    ((TransportClient) target).pendingMode = 0;
                }
            }
        }
    }

    @Override
    public final Object call()
            throws IOException
    {
        switch (mode) {
            case 0:
                BillingServiceConnection connection = ((BillingServiceConnection) target);
                synchronized (connection.lock) {
                }
                Bundle bundle = null;
                if (!TextUtils.isEmpty(null)) {
                    bundle = new Bundle();
                    bundle.putString("accountName", null);
                }
                int i = 3;
                try {
                    String packageName = ((BillingServiceConnection) target).manager.context.getPackageName();
                    // Probe the highest API version that supports subscriptions.
                    int subsVersion = 19;
                    while (true) {
                        boolean flag = true;
                        if (subsVersion >= 3) {
                            Parcel reply;
                            z_2 service;
                            if (bundle != null) {
                                i = ((z_2) ((BillingServiceConnection) target).manager.service).a(subsVersion, packageName, "subs", bundle);
                            } else {
                                service = (z_2) ((BillingServiceConnection) target).manager.service;
                                reply = service.b();
                                reply.writeInt(subsVersion);
                                reply.writeString(packageName);
                                reply.writeString("subs");
                                Parcel reply1 = service.d(1, reply);
                                i = reply1.readInt();
                                reply1.recycle();
                            }
                            if (i != 0) {
                                subsVersion--;
                                continue;
                            }
                        } else {
                            subsVersion = 0;
                        }
                        ((BillingServiceConnection) target).manager.getClass();
                        ((BillingServiceConnection) target).manager.subscriptionsSupported = subsVersion >= 3;
                        if (subsVersion < 3) {
                            p_2.e("BillingClient", "In-app billing API does not support subscription on this device.");
                        }
                        // Probe the highest API version that supports in-app purchases.
                        int inappVersion = 19;
                        while (true) {
                            if (inappVersion < 3) {
                                break;
                            }
                            Parcel reply2;
                            if (bundle != null) {
                                i = ((z_2) ((BillingServiceConnection) target).manager.service).a(inappVersion, packageName, "inapp", bundle);
                            } else {
                                z_2 inappService = (z_2) ((BillingServiceConnection) target).manager.service;
                                reply2 = inappService.b();
                                reply2.writeInt(inappVersion);
                                reply2.writeString(packageName);
                                reply2.writeString("inapp");
                                Parcel reply3 = inappService.d(1, reply2);
                                i = reply3.readInt();
                                reply3.recycle();
                            }
                            if (i == 0) {
                                ((BillingServiceConnection) target).manager.apiVersion = inappVersion;
                                break;
                            }
                            inappVersion--;
                        }
                        BillingManager manager = ((BillingServiceConnection) target).manager;
                        int billingApiVersion = manager.apiVersion;
                        manager.supportsApi19 = billingApiVersion >= 19;
                        manager.supportsApi17 = billingApiVersion >= 17;
                        manager.supportsApi16 = billingApiVersion >= 16;
                        manager.supportsApi15 = billingApiVersion >= 15;
                        manager.supportsApi14 = billingApiVersion >= 14;
                        manager.supportsApi9 = billingApiVersion >= 9;
                        if (billingApiVersion < 6) {
                            flag = false;
                        }
                        manager.supportsApi6 = flag;
                        if (billingApiVersion < 3) {
                            p_2.f("BillingClient", "In-app billing API version 3 is not supported on this device.");
                        }
                        if (i == 0) {
                            ((BillingServiceConnection) target).manager.connectionState = 2;
                            break;
                        }
                        ((BillingServiceConnection) target).manager.connectionState = 0;
                        ((BillingServiceConnection) target).manager.service = null;
                        break;
                    }
                } catch (Exception exception) {
                    p_2.g(
                            "BillingClient",
                            "Exception while checking if billing is supported; try to reconnect",
                            exception);
                    ((BillingServiceConnection) target).manager.connectionState = 0;
                    ((BillingServiceConnection) target).manager.service = null;
                }
                ((BillingServiceConnection) target).notifyResult(
                        i == 0 ? BillingResults.OK : BillingResults.ERROR);
                return null;
            case 1:
                finishPending();
                return null;
            case 2:
                View view = (View) ((WeakReference) target).get();
                if (view == null || view.getWidth() == 0 || view.getHeight() == 0) {
                    return "";
                }
                return encodeSnapshot(view);
            default:
                return new x4_2(((MeasurementSource) target).state);
        }
    }

    /**
     * Draws the view into a bitmap and returns it as a Base64-encoded JPEG.
     */
    private Object encodeSnapshot(View view) {
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(b);
        view.draw(canvas);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.JPEG, 10, bos)
        ;
        byte[] result = bos.toByteArray();

        return Base64.encodeToString(result, Base64.NO_WRAP);
    }
}
