/*
 * Organization variant whose clsId is null. toString prints "Organization{clsId=null}",
 * verifyClsId does nothing, and equals is true for the same instance and false for objects that
 * are not Organizations.
 */
package unnamed;

public final class NullOrganizationId extends CrashReport.Session.Application.Organization {
    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }

        if ((object instanceof CrashReport.Session.Application.Organization)) {
            CrashReport.Session.Application.Organization organization = (CrashReport.Session.Application.Organization) object;
            organization.verifyClsId();
            throw null;
        }

        return false;
    }

    @Override
    public final void verifyClsId() {
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        return "Organization{clsId=" + null + "}";
    }
}
