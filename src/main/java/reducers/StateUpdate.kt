package reducers

/** The identity verification's state changes (6 an upload starts, 7 the taken photo is dropped, 8 the upload has ended). */
typealias StateUpdate = app.feature.blocks.FeatureBlocks
