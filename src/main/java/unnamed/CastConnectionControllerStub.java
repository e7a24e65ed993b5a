/*
 * Dispatches incoming Binder-style calls by transaction code: each case reads its arguments from
 * `data` in a fixed order, casts this object to cn5 and works on the session found at
 * `controller.a.i`. Codes 1 to 3 build a request through `h04.a` and hand it to that session only
 * when the session exists and `m()` is true. Code 4 passes an int straight to `ou.q`, and code 5
 * only answers with a number. Every handled code writes a no-exception reply and returns true; any
 * other code returns false.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class CastConnectionControllerStub
        extends h15
        implements e36
{
    public CastConnectionControllerStub() {
        super("com.google.android.gms.cast.framework.ICastConnectionController");
    }

    @Override
    public final boolean r(int code, Parcel data, Parcel reply) throws RemoteException {
        // Each case reads its parcel fields in the exact order the caller wrote them; reading them
        // in a different order would misparse the parcel.
        switch (code) {
            case 1: {
                final String firstValue = data.readString();
                final String secondValue = data.readString();
                a55.b(data);
                // The cast needs the concrete instance to be cn5; any other subclass fails here
                // with a ClassCastException.
                final cn5 controller = (cn5) this;
                final h45 session = controller.a.i;
                // When there is no session, or `m()` returns false, nothing is sent, yet the
                // caller still gets a normal reply below.
                if (session != null && session.m()) {
                    final h45 client = controller.a.i;
                    final h04.a builder = new h04.a();
                    builder.a = new k25(client, firstValue, secondValue);
                    builder.d = 8407;
                    client.d(1, builder.a()).b(new b6(controller, 2));
                }
                // This runs whether or not a request was sent, so the caller cannot tell the two
                // cases apart.
                reply.writeNoException();
                break;
            }
            case 2: {
                final String value = data.readString();
                final hx1 payload = (hx1) a55.a(data, hx1.CREATOR);
                a55.b(data);
                final cn5 controller = (cn5) this;
                final h45 session = controller.a.i;
                if (session != null && session.m()) {
                    final g91 client = controller.a.i;
                    final h04.a builder = new h04.a();
                    builder.a = new b15(client, value, payload, 0);
                    builder.d = 8406;
                    client.d(1, builder.a()).b(new y81(controller));
                }
                reply.writeNoException();
                break;
            }
            case 3: {
                final String value = data.readString();
                a55.b(data);
                final cn5 controller = (cn5) this;
                final h45 session = controller.a.i;
                if (session != null && session.m()) {
                    final g91 client = controller.a.i;
                    final h04.a builder = new h04.a();
                    builder.a = new ze2(client, value);
                    builder.d = 8409;
                    // Unlike cases 1 and 2, this request is passed to `client.b` with no
                    // completion callback attached.
                    client.b(builder.a());
                }
                reply.writeNoException();
                break;
            }
            case 4: {
                final int value = data.readInt();
                a55.b(data);
                ou.q(((cn5) this).a, value);
                reply.writeNoException();
                break;
            }
            case 5: {
                reply.writeNoException();
                // version reported to the caller
                reply.writeInt(12451000);
                break;
            }
            default: {
                // False tells the Binder machinery that this code is not handled here.
                return false;
            }
        }
        return true;
    }

}
