package app.ui.placement

import org.junit.Assert.assertEquals
import org.junit.Test

class PlacementSwitchMapTest {
    @Test fun eachSideMapsToItsCase() {
        for (table in listOf(PlacementSwitchMap.`$SwitchMap$app$ui$placement$Placement$Side`,
                PlacementSwitchMap.`$SwitchMap$app$ui$placement$Placement$Side$`)) {
            assertEquals(listOf(1, 2, 3, 4), Placement.Side.values().map { table[it.ordinal] })
        }
    }
}
