// kotlinx.coroutines.SupervisorKt: b = SupervisorJob (the three-argument form is SupervisorJob$default).
package x00;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class r2_2 {

    private r2_2() {
    }

    public static CompletableJob b(Job parent) {
        // A child of this job that fails cancels neither the job nor its other children.
        return SupervisorKt.SupervisorJob(parent);
    }

    public static CompletableJob b(Job parent, int mask, Object unused) {
        // Bit 0 of mask marks parent as left out, so the job is made without a parent.
        if ((mask & 1) != 0) parent = null;
        return SupervisorKt.SupervisorJob(parent);
    }
}
