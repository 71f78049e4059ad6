/*
 * Writes cached dispensary label rows into the DispensaryLabelData table through Room. The insert
 * adapter supplies one SQL statement with 42 placeholders and then binds each of a
 * DispensaryLabelData's fields to it by position. The column order in the query and the bind
 * indexes depend on each other, so a label insert is correct only while the two agree.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import com.dorlelia.pos.models.cache.DispensaryLabelData

/**
 * The POS database's cached dispensary labels (the DispensaryLabelData table). The label fetcher
 * reads one package's label through [db] (QueryFunction kind 7) and writes a label back, and the
 * label repository writes whole pages, both through [insertAdapter]; a label with the same id
 * replaces the stored one.
 */
class LabelDao(@JvmField val db: RoomDatabase) {
    /**
     * Room runs createQuery to prepare the statement, then calls bind once for each entity it
     * writes. Any column that is added or removed must change three things: the column list, the
     * number of placeholders and the bind indexes.
     */
    @JvmField
    val insertAdapter = object : EntityInsertAdapter<DispensaryLabelData>() {
        // With OR REPLACE, a row that breaks a uniqueness constraint (such as an existing Id) is
        // deleted first and the new row is then inserted, so the insert does not fail. The
        // statement lists 42 columns and has 42 placeholders.
        override fun createQuery() =
            "INSERT OR REPLACE INTO `DispensaryLabelData` (`Id`,`packageId`,`supplierLicense`,`batchId`,`strainName`,`potency`,`terpeneProfile`,`harvestDate`,`testingFacilityName`,`testBatchNumber`,`supplierName`,`exactPotency`,`testDate`,`expiryDate`,`packagedDate`,`productionDate`,`url`,`thcMilligrams`,`thcPercent`,`cbdMilligrams`,`cbdPercent`,`thcaMilligrams`,`thcaPercent`,`cbnMilligrams`,`cbnPercent`,`cbdaMilligrams`,`cbdaPercent`,`thcvMilligrams`,`thcvPercent`,`cbdvMilligrams`,`cbdvPercent`,`d8thcMilligrams`,`d8thcPercent`,`cbgMilligrams`,`cbgPercent`,`cbgaMilligrams`,`cbgaPercent`,`cbgvMilligrams`,`cbgvPercent`,`totalThcPercent`,`totalThcMg`,`useByDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // Bind indexes start at 1, and index n fills the nth column named in the query. For
        // example, 18 is thcMilligrams and 40 is totalThcPercent.
        override fun bind(statement: SQLiteStatement, entity: DispensaryLabelData) {
            statement.bindText(1, entity.Id)
            statement.bindText(2, entity.packageId)
            statement.bindText(3, entity.supplierLicense)
            statement.bindText(4, entity.batchId)
            statement.bindText(5, entity.strainName)
            statement.bindText(6, entity.potency)
            statement.bindText(7, entity.terpeneProfile)
            statement.bindText(8, entity.harvestDate)
            statement.bindText(9, entity.testingFacilityName)
            statement.bindText(10, entity.testBatchNumber)
            statement.bindText(11, entity.supplierName)
            statement.bindText(12, entity.exactPotency)
            statement.bindText(13, entity.testDate)
            statement.bindText(14, entity.expiryDate)
            statement.bindText(15, entity.packagedDate)
            statement.bindText(16, entity.productionDate)
            statement.bindText(17, entity.url)
            statement.bindText(18, entity.thcMilligrams)
            statement.bindText(19, entity.thcPercent)
            statement.bindText(20, entity.cbdMilligrams)
            statement.bindText(21, entity.cbdPercent)
            statement.bindText(22, entity.thcaMilligrams)
            statement.bindText(23, entity.thcaPercent)
            statement.bindText(24, entity.cbnMilligrams)
            statement.bindText(25, entity.cbnPercent)
            statement.bindText(26, entity.cbdaMilligrams)
            statement.bindText(27, entity.cbdaPercent)
            statement.bindText(28, entity.thcvMilligrams)
            statement.bindText(29, entity.thcvPercent)
            statement.bindText(30, entity.cbdvMilligrams)
            statement.bindText(31, entity.cbdvPercent)
            statement.bindText(32, entity.d8thcMilligrams)
            statement.bindText(33, entity.d8thcPercent)
            statement.bindText(34, entity.cbgMilligrams)
            statement.bindText(35, entity.cbgPercent)
            statement.bindText(36, entity.cbgaMilligrams)
            statement.bindText(37, entity.cbgaPercent)
            statement.bindText(38, entity.cbgvMilligrams)
            statement.bindText(39, entity.cbgvPercent)
            // totalThcPercent is the only field this bind checks for null. When it is null the
            // column gets SQL NULL, and otherwise it gets the text.
            val totalThcPercent = entity.totalThcPercent
            if (totalThcPercent == null) statement.bindNull(40) else statement.bindText(40, totalThcPercent)
            statement.bindText(41, entity.totalThcMg)
            // useByDate is bound at 42, which is the last placeholder and the last column in the
            // query.
            statement.bindText(42, entity.useByDate)
        }
    }

    /** The generated database asks each DAO class for its type converters through this (none here). */
    companion object
}
