package unnamed

import androidx.room.util.performSuspending
import com.dorlelia.pos.models.cache.DispensaryLabelData

/** The cached dispensary labels as the package-details service stores a batch of them. */
interface PackageLabelRepository {
    /** Stores the labels in one write transaction, each replacing a stored label with its id. */
    suspend fun insertLabels(labels: List<DispensaryLabelData>)
}

/**
 * The label repository over the database's label DAO; the label fetcher reads and writes single
 * labels through [dao] directly.
 */
class PackageLabelRepositoryImpl(@JvmField val dao: LabelDao) : PackageLabelRepository {
    override suspend fun insertLabels(labels: List<DispensaryLabelData>) {
        performSuspending(dao.db, false, true, DispatchLambda4(dao, labels, 29.toByte()))
    }
}
