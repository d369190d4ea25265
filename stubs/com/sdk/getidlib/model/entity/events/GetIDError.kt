// Stand-in for the GetID SDK's flow error (a vendor SDK that Maven Central does not serve).
package com.sdk.getidlib.model.entity.events

class GetIDError
