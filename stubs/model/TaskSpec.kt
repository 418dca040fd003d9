// Stand-in for WorkManager's WorkSpec: the stored description of one piece of work.
package model

import tasks.TaskConstraints
import tasks.TaskData

/**
 * The input merger defaults to an empty name here, while WorkManager's WorkSpec defaults it to
 * OverwritingInputMerger's class name.
 */
class TaskSpec(
    @JvmField val id: String,
    @JvmField var state: State = State.ENQUEUED,
    @JvmField var workerClassName: String,
    @JvmField var inputMergerClassName: String = "",
    @JvmField var input: TaskData = TaskData(),
    @JvmField var output: TaskData = TaskData(),
    @JvmField var initialDelay: Long = 0,
    @JvmField var intervalDuration: Long = 0,
    @JvmField var flexDuration: Long = 0,
    @JvmField var constraints: TaskConstraints = TaskConstraints(),
    @JvmField var runAttemptCount: Int = 0,
    @JvmField var backoffPolicy: BackoffPolicy = BackoffPolicy.EXPONENTIAL,
    @JvmField var backoffDelayDuration: Long = 30_000,
    @JvmField var lastEnqueueTime: Long = -1,
    @JvmField var minimumRetentionDuration: Long = 0,
    @JvmField var scheduleRequestedAt: Long = -1,
    @JvmField var expedited: Boolean = false,
    @JvmField var outOfQuotaPolicy: OutOfQuotaPolicy = OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST,
    @JvmField var periodCount: Int = 0,
    @JvmField val overrideGeneration: Int = 0,
    @JvmField val stopReason: Int = -256,
) {
    enum class State { ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED }

    enum class BackoffPolicy { EXPONENTIAL, LINEAR }

    enum class OutOfQuotaPolicy { RUN_AS_NON_EXPEDITED_WORK_REQUEST, DROP_WORK_REQUEST }
}
