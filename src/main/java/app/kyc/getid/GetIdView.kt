package app.kyc.getid

/** The GetID verification screen. */
interface GetIdView
